/*
 * Stand-in for the settings creator of Google's Mobile Ads SDK, which can't be had here. It creates remote settings that talk to no server.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class SettingManagerCreator {
    public SettingManagerCreator(AdsClientFactory clientFactory, Context context) {
    }

    public Object create(Context context, boolean remote) throws RemoteException {
        return new RemoteAdsSettings();
    }
}
