/*
 * Stand-in for the SDK loader of Google's Mobile Ads SDK, which can't be had here. There is no SDK to load.
 */
package unnamed;

import android.content.Context;

public final class AdsSdkLoader {
    public static void load(Context context, String appId) {
    }
}
