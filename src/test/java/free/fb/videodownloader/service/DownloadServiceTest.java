/*
 * Runs real downloads through DownloadService. Each test taps a wrapped link in the Facebook page
 * and picks Download. It then starts the recorded service intent itself with a ServiceController,
 * since Robolectric only records the start. A dispatcher serves one fixed random body, answers a
 * Range request with 206 from that offset, and fails any path containing "broken" with 500. It can
 * also throttle bodies, so pause, cancel and overlapping downloads can be caught mid-transfer.
 * Progress is observed through DownloadService.getDownloads(), the Videos tab adapter, posted
 * notifications and EventBus events. An item leaving getDownloads() marks the end of its download,
 * whatever the outcome.
 */
package free.fb.videodownloader.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import free.fb.videodownloader.AppRunner;
import free.fb.videodownloader.R;
import free.fb.videodownloader.activity.MainActivity;
import free.fb.videodownloader.fragment.FacebookFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppUtils;
import unnamed.DownloadEvent;
import unnamed.DownloadItem;
import unnamed.VideosFragment;

/**
 * Downloads from a tapped video link, served over HTTPS by a local server whose certificate the
 * test trusts.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    /**
     * 256 KiB of content, filled with the same seeded random bytes before each test so the saved
     * file can be compared byte for byte.
     */
    private static final byte[] BODY = new byte[256 * 1024];

    private final MockWebServer server = new MockWebServer();
    private Application app;
    private MainActivity activity;
    private ServiceController<DownloadService> service;
    /**
     * Set by a test before it starts a download; while false, bodies are sent at full speed.
     */
    private boolean throttle;
    /**
     * -1 until the first DownloadEvent arrives.
     */
    private int lastState = -1;

    @Before
    public void setUp() throws Exception {
        new Random(7).nextBytes(BODY);
        // The server presents a certificate for localhost. The default HttpsURLConnection socket
        // factory is replaced with one that trusts that certificate, so the service's HTTPS
        // connection to the local server succeeds.
        HeldCertificate localhost = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(localhost).build().sslSocketFactory(), false);
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(localhost.certificate()).build().sslSocketFactory());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("broken")) {
                    return new MockResponse().setResponseCode(500);
                }
                String range = request.getHeader("Range");
                // The offset is the Range header with every non-digit removed, so "bytes=1000-"
                // gives 1000; with no header, the whole body is sent from 0.
                int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
                MockResponse response = new MockResponse()
                        .setResponseCode(from == 0 ? 200 : 206)
                        .setBody(new Buffer().write(BODY, from, BODY.length - from));
                // A download named "running" takes about ten seconds, so it still runs while others end.
                long period = request.getPath().contains("running") ? 300 : 30;
                // Throttled bodies go 8 KiB per period: 262144 / 8192 = 32 chunks, so about 1
                // second at 30 ms and about 9.6 seconds at 300 ms.
                return throttle ? response.throttleBody(8 * 1024, period, TimeUnit.MILLISECONDS) : response;
            }
        });
        server.start();
        app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("permission_status", true).commit();
        activity = (MainActivity) AppRunner.start();
        // EventBus's default instance is process-wide, so the test registers here and unregisters
        // in tearDown.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.shutdown();
    }

    /** The last state that the downloads reported. */
    @Subscribe
    public void onDownloadEvent(DownloadEvent event) {
        // Overwritten on each event, so after a download ends it holds that download's final
        // state.
        lastState = event.info.state;
    }

    /** Taps a link to the video in the Facebook page and chooses Download; returns its address. */
    private String downloadFromLink(String name) throws Exception {
        // The name ends the path, and the tests expect the saved file to take that name.
        String video = server.url("/v/" + name).toString();
        FacebookFragment facebook = (FacebookFragment) AppRunner.page(activity, 0);
        WebView page = facebook.mWebView;
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "https://lm.facebook.com/l.php?src=" + Uri.encode(video) + "&source=feed");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent start = shadowOf(app).getNextStartedService();
        // Runs the recorded intent on a real service instance with start id 1. The controller is
        // kept so a later start can reach the same instance.
        service = Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        return video;
    }

    private DownloadItem download(String url) {
        // Returns null once the service no longer lists the address, which the tests treat as the
        // download having ended.
        for (DownloadItem item : DownloadService.getDownloads()) {
            if (item.url.equals(url)) {
                return item;
            }
        }
        return null;
    }

    /** Whether the Videos tab lists the download. */
    private boolean listed(String url) {
        // The adapter's items are plain Objects, so only DownloadItems are matched.
        for (Object item : ((VideosFragment) AppRunner.page(activity, 1)).adapter.items) {
            if (item instanceof DownloadItem && ((DownloadItem) item).url.equals(url)) {
                return true;
            }
        }
        return false;
    }

    /** The Videos tab's row for the download. */
    private View row(String url) throws Exception {
        VideosFragment videos = (VideosFragment) AppRunner.page(activity, 1);
        RecyclerView list = videos.getView().findViewById(R.id.rv_download);
        // Waits for the item to appear, then idles 100 ms so the RecyclerView lays out its row
        // before the view holder is looked up.
        AppRunner.await(() -> videos.adapter.items.indexOf(download(url)) >= 0);
        AppRunner.idle(100);
        return list.findViewHolderForAdapterPosition(videos.adapter.items.indexOf(download(url))).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private String notificationTitle(String url) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks up the notification whose id is url.hashCode(); null when none is posted.
        Notification notification = shadowOf(manager).getNotification(url.hashCode());
        return notification == null ? null : notification.extras.getString(Notification.EXTRA_TITLE);
    }

    private File downloadDir() {
        return AppUtils.getDownloadDir(app);
    }

    @Test
    public void tappedLinkIsSavedWholeUnderItsName() throws Exception {
        String url = downloadFromLink("whole.mp4");

        // Unthrottled, so the whole body arrives quickly.
        AppRunner.await(() -> download(url) == null);

        assertArrayEquals(BODY, Files.readAllBytes(new File(downloadDir(), "whole.mp4").toPath()));
        // The partial file, named with "downloading" appended, is gone once the download ends.
        assertFalse(new File(downloadDir(), "whole.mp4downloading").exists());
        // 6 is the last state that a completed download reports.
        assertEquals(6, lastState);
        assertEquals(app.getString(R.string.download_completed), notificationTitle(url));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.downloaded_success)));
    }

    @Test
    public void serverErrorEndsInErrorAndItsRowGoes() throws Exception {
        throttle = true;
        // The running download, at about 9.6 seconds, is still in progress when the broken one
        // fails, so the test can show that a failure removes only its own row.
        String running = downloadFromLink("running.mp4");
        String url = downloadFromLink("broken.mp4");

        AppRunner.await(() -> download(url) == null);

        assertFalse(listed(url));
        assertTrue(listed(running));
        assertEquals(app.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.download_failed), notificationTitle(url));
        assertFalse(new File(downloadDir(), "broken.mp4").exists());
        // Cancelled and awaited so the throttled transfer does not run past the test.
        DownloadService.cancel(running);
        AppRunner.await(() -> download(running) == null);
    }

    @Test
    public void pauseThenResumeEndsWithTheWholeFile() throws Exception {
        throttle = true;
        String url = downloadFromLink("paused.mp4");
        DownloadItem item = download(url);
        // Waits for the first bytes, so the pause lands mid-transfer, somewhere between 0 and
        // 262144 bytes.
        AppRunner.await(() -> item.info.progress > 0);
        assertEquals(app.getString(R.string.pause), text(row(url), R.id.txt_download_action));

        // The same button pauses a running download and resumes a paused one; this first click
        // must bring the item to state 4.
        row(url).findViewById(R.id.btnDownload).performClick();
        AppRunner.await(() -> item.info.state == 4);
        assertEquals(app.getString(R.string.download_paused), notificationTitle(url));
        assertEquals(app.getString(R.string.paused), text(row(url), R.id.txt_pause_percent));
        assertEquals(app.getString(R.string.resume), text(row(url), R.id.txt_download_action));
        // The partial file keeps what had arrived, and its length becomes the resume offset.
        long partial = new File(downloadDir(), "paused.mp4downloading").length();
        assertTrue(partial > 0 && partial < BODY.length);

        row(url).findViewById(R.id.btnDownload).performClick();
        // Resume starts the service again; the test delivers that intent to the same instance with
        // start id 2.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        AppRunner.await(() -> download(url) == null);

        // The first request asked for the whole body and the second resumes at exactly the partial
        // length. The 206 body appended to the partial file therefore rebuilds BODY.
        assertNull(server.takeRequest().getHeader("Range"));
        assertEquals("bytes=" + partial + "-", server.takeRequest().getHeader("Range"));
        assertArrayEquals(BODY, Files.readAllBytes(new File(downloadDir(), "paused.mp4").toPath()));
    }

    @Test
    public void cancelLeavesNoFile() throws Exception {
        throttle = true;
        String url = downloadFromLink("cancelled.mp4");
        DownloadItem item = download(url);
        AppRunner.await(() -> item.info.progress > 0);

        // The overflow button cancels the download.
        row(url).findViewById(R.id.overflow_view).performClick();
        AppRunner.await(() -> download(url) == null);

        // Cancel leaves state 0 on the item, deletes both the partial and the final file, and
        // removes the notification.
        assertEquals(0, item.info.state);
        assertFalse(new File(downloadDir(), "cancelled.mp4downloading").exists());
        assertFalse(new File(downloadDir(), "cancelled.mp4").exists());
        assertNull(notificationTitle(url));
    }
}
