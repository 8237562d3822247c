/*
 * Runs each download as a Task. onStartCommand lists it in the static TASKS map, opens a notifier
 * and starts a worker thread that streams the address into a file. The worker only reads flags and
 * posts to the main thread. TASKS, the running flag and every notifier call are handled on the
 * main thread. pause() and cancel() set flags that the worker checks between reads. A paused task
 * stays in TASKS, so a later start resumes from the file's length with an HTTP Range request. The
 * service stops itself once no task is running.
 */
package free.fb.videodownloader.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.NotificationManagerCompat;
import android.webkit.URLUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.DownloadItem;
import unnamed.DownloadNotifier;
import unnamed.NotificationHelper;

/**
 * Downloads each started address on a background thread into the download folder, under its file
 * name plus "downloading", and reports every step to a DownloadNotifier on the main thread. A
 * paused download stays listed and resumes where it stopped when it is started again.
 */
public class DownloadService extends Service {
    private static final String EXTRA_URL = "url";
    /** The downloads in progress, paused ones included, by address. Touched on the main thread only. */
    private static final Map<String, Task> TASKS = new LinkedHashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * paused and cancelled are volatile because the main thread writes them while the worker loop
     * reads them. running is touched only on the main thread.
     */
    private static final class Task {
        final DownloadItem item;
        DownloadNotifier notifier;
        File file;
        boolean running;
        volatile boolean paused;
        volatile boolean cancelled;

        Task(DownloadItem item) {
            this.item = item;
        }
    }

    /**
     * Only the address travels in the intent. A listed task keeps its own item; otherwise
     * onStartCommand makes a new one. So the item passed here is the one updated only if it is
     * already listed.
     */
    public static void startDownload(Context context, DownloadItem item) {
        context.startService(new Intent(context, DownloadService.class).putExtra(EXTRA_URL, item.url));
    }

    public static List<DownloadItem> getDownloads() {
        List<DownloadItem> items = new ArrayList<>();
        for (Task task : TASKS.values()) {
            items.add(task.item);
        }
        return items;
    }

    public static void pause(String url) {
        Task task = TASKS.get(url);
        if (task != null) {
            task.paused = true;
        }
    }

    /** Stops the transfer, deletes the partial file and drops the download. */
    public static void cancel(String url) {
        Task task = TASKS.get(url);
        if (task == null) {
            return;
        }
        task.cancelled = true;
        // A running task is left to its worker, which sees the flag after its current read and
        // then calls finish(). A paused task is dropped here at once.
        if (!task.running) {
            finishCancel(task);
        }
    }

    private static void finishCancel(Task task) {
        TASKS.remove(task.item.url);
        task.file.delete();
        task.notifier.onCancel();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra(EXTRA_URL);
        if (url == null) {
            return START_NOT_STICKY;
        }
        if (!TASKS.containsKey(url)) {
            TASKS.put(url, new Task(new DownloadItem(url)));
        }
        Task task = TASKS.get(url);
        // A second start of a running download does nothing. A paused one gets a fresh notifier
        // and the same file path, so the worker continues from what is on disk.
        if (!task.running) {
            task.running = true;
            task.paused = false;
            task.notifier = new DownloadNotifier(task.item.info, NotificationManagerCompat.from(this),
                    new NotificationHelper(this), this, EventBus.getDefault());
            // For an address ending in clip.mp4, the partial file is clip.mp4downloading;
            // VideosFragment hides names with this ending.
            task.file = new File(AppUtils.getDownloadPath(this), URLUtil.guessFileName(url, null, null) + "downloading");
            task.notifier.onStart();
            new Thread(() -> download(task), "download").start();
        }
        return START_NOT_STICKY;
    }

    private void download(Task task) {
        DownloadNotifier notifier = task.notifier;
        // Example: with 1000 bytes already on disk, the request asks for bytes=1000-. A 206 reply
        // is appended after those bytes; any other successful reply restarts the file from byte 0.
        long done = task.file.length();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(task.item.url).openConnection();
            if (done > 0) {
                connection.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code);
            }
            if (code != HttpURLConnection.HTTP_PARTIAL) {
                // The server sent the whole file, so the partial one is written over.
                done = 0;
            }
            // With 1000 bytes kept and a Content-Length of 4000, total is 5000. After 2500 more
            // bytes, done is 3500 and the posted percent is 70.
            long total = done + connection.getContentLength();
            mainHandler.post(() -> notifier.onConnected(total));
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(task.file, done > 0)) {
                byte[] buffer = new byte[8192];
                int read;
                // The flags are tested before each read, so a pause or cancel stops right after
                // the buffer already read is written.
                while (!task.paused && !task.cancelled && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    long current = done;
                    // current copies done because the lambda runs later on the main thread and
                    // needs a value that no longer changes.
                    mainHandler.post(() -> notifier.onProgress(current, total, (int) (current * 100 / Math.max(total, 1))));
                }
            }
            mainHandler.post(() -> finish(task, false));
        } catch (IOException e) {
            mainHandler.post(() -> finish(task, true));
        }
    }

    /**
     * Runs on the main thread. cancelled is checked first, so a cancel wins over a failure or a
     * pause; only a paused task stays in TASKS.
     */
    private void finish(Task task, boolean failed) {
        task.running = false;
        if (task.cancelled) {
            finishCancel(task);
        } else if (failed) {
            TASKS.remove(task.item.url);
            task.notifier.onError();
        } else if (task.paused) {
            task.notifier.onPause();
        } else {
            TASKS.remove(task.item.url);
            task.notifier.onComplete();
        }
        for (Task other : TASKS.values()) {
            if (other.running) {
                return;
            }
        }
        // Paused tasks are not running, so the service stops while they remain listed in the
        // static map.
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
