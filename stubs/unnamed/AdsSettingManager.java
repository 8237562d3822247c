/*
 * Stand-in for the settings manager of Google's Mobile Ads SDK, which can't be had here. It holds what
 * BaseHistoryFragment's one-time set-up leaves: the remote settings and, where set-up is not
 * available, the fallback status.
 */
package unnamed;

import android.content.Context;

public final class AdsSettingManager {
    public static final Object LOCK = new Object();
    private static AdsSettingManager instance;
    public RemoteAdsSettings remoteSettings;
    public FallbackStatus fallbackStatus;
    boolean initialized;

    public static synchronized AdsSettingManager getInstance() {
        if (instance == null) {
            instance = new AdsSettingManager();
        }
        return instance;
    }

    public void onInitComplete(Context context) {
        initialized = true;
    }
}
