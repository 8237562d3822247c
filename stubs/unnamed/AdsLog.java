/*
 * Stand-in for the SDK's log of Google's Mobile Ads SDK, which can't be had here. It writes to Android's log.
 */
package unnamed;

import android.util.Log;

public final class AdsLog {
    private static final String TAG = "Ads";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
