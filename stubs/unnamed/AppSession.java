/*
 * Stand-in for the usage tracker that DownloadNotifier reports each finished download to. The
 * tracking service can't be had here; the count is kept in memory and nothing reads it.
 */
package unnamed;

import android.content.Context;

public final class AppSession {
    private static AppSession instance;
    private int tracked;

    public static synchronized AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession();
        }
        return instance;
    }

    public synchronized void track(Context context) {
        tracked++;
    }
}
