package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;

import free.fb.videodownloader.R;
import free.fb.videodownloader.activity.IntroduceActivity;

/**
 * What the download notifications share: the manager, the time they show, the intent that opens
 * the app, and their channel where the platform needs one.
 */
public final class NotificationHelper extends ContextWrapper {
    static final String CHANNEL_ID = "com.galaxystudio.fb.DOWNLOAD_CHANNEL";
    public final long timestamp = System.currentTimeMillis();
    public final Intent intent;

    public NotificationHelper(Context base) {
        super(base);
        intent = new Intent(base, IntroduceActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getNotificationManager().createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.download), NotificationManager.IMPORTANCE_LOW));
        }
    }

    public NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
