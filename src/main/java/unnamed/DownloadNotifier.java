/*
 * Mirrors one download's lifecycle callbacks into a system notification and into the shared
 * DownloadInfo, and posts each change as a DownloadEvent on the injected event bus. onStart has to
 * run first, because it creates the builder the other callbacks use. On Android O and later that
 * is a channel-based builder; on older versions it is a legacy one. Each later callback updates
 * only whichever builder is non-null. Every notification uses the URL's hash code as its id, so
 * each update replaces the same entry. onComplete also renames the temporary file and asks the
 * media scanner to index the finished file.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationManagerCompat;
import android.webkit.URLUtil;
import android.widget.Toast;

import free.fb.videodownloader.R;

import java.io.File;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public final class DownloadNotifier implements DownloadListener {
    /**
     * Shared record for this download; each callback mutates it in place before posting it.
     */
    private DownloadInfo info;
    /**
     * Set only by onStart below Android O; it stays null otherwise, and that null is how later
     * callbacks skip it.
     */
    private Notification.Builder legacyBuilder;
    private NotificationManagerCompat notificationController;
    /**
     * Time of the last throttled progress post; 0 means onProgress has not run yet.
     */
    private long lastUpdateTime;
    private Context context;
    private NotificationHelper notificationHelper;
    /**
     * Set only by onStart on Android O and later, so at most one of the two builders is ever
     * non-null.
     */
    private Notification.Builder channelBuilder;
    private EventBus eventBus;

    public DownloadNotifier(DownloadInfo info, NotificationManagerCompat notificationController,
            NotificationHelper notificationHelper, Context context, EventBus eventBus) {
        this.info = info;
        this.notificationController = notificationController;
        this.notificationHelper = notificationHelper;
        this.eventBus = eventBus;
        this.context = context;
    }

    /**
     * Records state 1, then shows an indeterminate progress bar (max 100, indeterminate flag true)
     * titled as connecting, with the URL as the text.
     */
    @Override public final void onStart() {
        info.state = 1;
        notifyChanged(info);
        // Channel-based builders need API level 26 (O); tapping the notification launches the
        // helper's stored intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelBuilder = new Notification.Builder(notificationHelper.getApplicationContext(), NotificationHelper.CHANNEL_ID)
                    .setContentText(info.url).setContentTitle(context.getString(R.string.download_connecting))
                    .setSmallIcon(R.drawable.ic_downloads).setAutoCancel(true)
                    .setWhen(notificationHelper.timestamp).setSound(null)
                    .setContentIntent(PendingIntent.getActivity(notificationHelper, 0, notificationHelper.intent, 0));
            channelBuilder.setProgress(100, 0, true);
            notificationHelper.getNotificationManager()
                    .notify(info.url.hashCode(), channelBuilder.build());
        } else {
            legacyBuilder = new Notification.Builder(context);
            legacyBuilder.setContentTitle(context.getString(R.string.download_connecting));
            legacyBuilder.setSmallIcon(R.drawable.ic_downloads);
            legacyBuilder.setProgress(100, 0, true);
            legacyBuilder.setContentText(info.url);
            notificationController.notify(info.url.hashCode(), legacyBuilder.build());
        }
    }

    /**
     * Stores the reported total size and retitles the existing notification as connected; if
     * onStart never ran, both builders are null and only the size is stored.
     */
    @Override public final void onConnected(long totalSize) {
        info.totalSize = totalSize;
        if (legacyBuilder != null) {
            legacyBuilder.setContentTitle(context.getString(R.string.download_connected));
            notificationController.notify(info.url.hashCode(), legacyBuilder.build());
        }
        if (channelBuilder != null) {
            channelBuilder.setContentTitle(context.getString(R.string.download_connected));
            notificationHelper.getNotificationManager()
                    .notify(info.url.hashCode(), channelBuilder.build());
        }
    }

    @Override public final void onProgress(long currentProgress, long totalProgress, int progress) {
        // The first call only seeds the timer, so the first post waits until more than 500 ms have
        // passed.
        if (lastUpdateTime == 0L) {
            lastUpdateTime = System.currentTimeMillis();
        }
        // The info fields change on every call, even when the post below is throttled, so anything
        // reading info sees the latest numbers.
        info.state = 3;
        info.progress = progress;
        info.sizeText = AppUtils.formatSizeProgress(currentProgress, totalProgress);
        info.totalSize = totalProgress;
        long currentTime = System.currentTimeMillis();
        // throttle notification updates
        if (currentTime - lastUpdateTime > 500L) {
            // Example: calls at 0, 300 and 600 ms post only at 600, and the next post then needs a
            // call after 1100 ms; the bus event and the notification share this throttle.
            notifyChanged(this.info);
            lastUpdateTime = currentTime;
            if (legacyBuilder != null) {
                legacyBuilder.setProgress(100, progress, false);
                // Locale.ENGLISH keeps the digits ASCII; progress 42 gives a title that starts
                // with "42%, " and is followed by the size text.
                legacyBuilder.setContentTitle(String.format(Locale.ENGLISH, "%d%%, %s", info.progress,
                        info.sizeText));
                notificationController.notify(info.url.hashCode(), legacyBuilder.build());
            }
            if (channelBuilder != null) {
                channelBuilder.setProgress(100, progress, false);
                channelBuilder.setContentTitle(
                        String.format(Locale.ENGLISH, "%d%%, %s", info.progress, info.sizeText));
                notificationHelper.getNotificationManager()
                        .notify(info.url.hashCode(), channelBuilder.build());
            }
        }
    }

    /**
     * Marks completion (progress 100, state 6) and swaps the progress bar for a completed title,
     * then finishes the file on disk and starts a media scan.
     */
    @Override public final void onComplete() {
        AppSession.getInstance().track(context);
        info.progress = 100;
        info.state = 6;
        if (legacyBuilder != null) {
            // A max of 0 removes the progress bar from the notification.
            legacyBuilder.setProgress(0, 0, false);
            legacyBuilder.setContentTitle(context.getString(R.string.download_completed));
            notificationController.notify(info.url.hashCode(), legacyBuilder.build());
        }
        if (channelBuilder != null) {
            channelBuilder.setProgress(0, 0, false);
            channelBuilder.setContentTitle(context.getString(R.string.download_completed));
            notificationHelper.getNotificationManager()
                    .notify(info.url.hashCode(), channelBuilder.build());
        }
        notifyChanged(info);
        File downloadDir = new File(AppUtils.getDownloadPath(this.context.getApplicationContext()));
        // The file name is guessed from the URL alone, with no content disposition or MIME type,
        // and the same guess names both the temporary and the final file below.
        String fileName = URLUtil.guessFileName(info.url, null, null);
        String path;
        if (downloadDir.exists()) {
            // The in-progress file is the final name with "downloading" appended with no
            // separator; it is renamed only if it still exists, and the toast shows only the last
            // path segment of the download folder.
            File tempFile = new File(downloadDir, fileName + "downloading");
            File targetFile = new File(downloadDir, fileName);
            if (tempFile.exists()) {
                path = AppUtils.getDownloadPath(context);
                path = path.substring(path.lastIndexOf("/") + 1);
                Toast.makeText(context.getApplicationContext(), context.getString(R.string.downloaded_success) + ":" + path, Toast.LENGTH_SHORT).show();
                tempFile.renameTo(targetFile);
            }
        }

        // Posts a freshly constructed DownloadInfo on the process-wide default bus, separate from
        // the DownloadEvent sent through the injected bus.
        EventBus.getDefault().post(new DownloadInfo());
        // The final path is scanned whether or not the rename happened, so the media store can
        // pick the file up.
        File scannedFile = new File(downloadDir, fileName);
        path = scannedFile.getAbsolutePath();
        MediaScannerConnection.scanFile(context, new String[]{path}, null, (scannedPath, uri) -> {
            onScanCompleted(scannedPath, uri);
        });
    }

    /**
     * Retitles the notification as paused without touching its progress bar, then records state 4.
     */
    @Override public final void onPause() {
        if (legacyBuilder != null) {
            legacyBuilder.setContentTitle(context.getString(R.string.download_paused));
            notificationController.notify(info.url.hashCode(), legacyBuilder.build());
        }
        if (channelBuilder != null) {
            channelBuilder.setContentTitle(context.getString(R.string.download_paused));
            notificationHelper.getNotificationManager()
                    .notify(info.url.hashCode(), channelBuilder.build());
        }
        info.state = 4;
        notifyChanged(info);
    }

    /**
     * Removes the notification entirely and resets progress, size text and state to 0.
     */
    @Override public final void onCancel() {
        if (legacyBuilder != null) {
            notificationController.cancel(info.url.hashCode());
        }
        if (channelBuilder != null) {
            notificationHelper.getNotificationManager().cancel(info.url.hashCode());
        }
        info.progress = 0;
        info.sizeText = "";
        info.state = 0;
        notifyChanged(info);
    }

    /**
     * Shows a toast, retitles the notification as failed and records state 5; the notification
     * keeps its last progress value.
     */
    @Override public final void onError() {
        Toast.makeText(context, context.getString(R.string.download_failed),
                Toast.LENGTH_SHORT).show();
        if (legacyBuilder != null) {
            legacyBuilder.setContentTitle(context.getString(R.string.download_failed));
            notificationController.notify(info.url.hashCode(), legacyBuilder.build());
        }
        if (channelBuilder != null) {
            channelBuilder.setContentTitle(context.getString(R.string.download_failed));
            notificationHelper.getNotificationManager()
                    .notify(info.url.hashCode(), channelBuilder.build());
        }
        info.state = 5;
        notifyChanged(info);
    }

    /**
     * Wraps the info in a DownloadEvent and posts it on the injected bus; every state change in
     * this class goes through here.
     */
    private void notifyChanged(DownloadInfo info) {
        eventBus.post(new DownloadEvent(info));
    }

    private static void onScanCompleted(String path, Uri uri) {}
}
