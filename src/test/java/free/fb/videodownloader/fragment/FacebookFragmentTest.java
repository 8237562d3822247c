/*
 * Exercises the Facebook page fragment inside a started MainActivity: the WebView load and
 * progress bar, the reload and logout menu items, and the options dialog that opens when the
 * WebView client intercepts a wrapped video link. Choosing Download goes through the stored
 * permission flag, the runtime storage permission, a network check and an ad timestamp before a
 * DownloadService start is recorded. Play and Share build chooser intents around the unwrapped
 * video address. Robolectric records started services and activities instead of running them, so
 * each test inspects what was queued.
 */
package free.fb.videodownloader.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebViewClient;
import android.widget.ListAdapter;
import android.widget.TextView;

import free.fb.videodownloader.AppRunner;
import free.fb.videodownloader.R;
import free.fb.videodownloader.activity.MainActivity;
import free.fb.videodownloader.service.DownloadService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.FbAdManager;

@RunWith(RobolectricTestRunner.class)
public class FacebookFragmentTest {
    /**
     * The query part shows that the address comes out of the link unchanged.
     */
    static final String VIDEO = "https://video.example.com/v/clip.mp4?tag=1";
    /**
     * A redirect-style link that carries the video address, percent-encoded, in its src parameter
     * between other parameters. The fragment must extract and decode exactly VIDEO.
     */
    static final String LINK = "https://lm.facebook.com/l.php?u=x&src=" + Uri.encode(VIDEO) + "&source=feed";

    private Application app;
    private MainActivity activity;
    private FacebookFragment fragment;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        activity = (MainActivity) AppRunner.start();
        fragment = (FacebookFragment) AppRunner.page(activity, 0);
    }

    /** Taps the link in the page and returns the options dialog that opens. */
    private AlertDialog tapVideoLink() {
        // true means the client took over the link instead of letting the WebView load it.
        assertTrue(shadowOf(fragment.mWebView).getWebViewClient().shouldOverrideUrlLoading(fragment.mWebView, LINK));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void choose(AlertDialog dialog, int option) {
        // Position and id are both the option index: 0 Download, 1 Play, 2 Share, 3 Cancel.
        dialog.getListView().performItemClick(null, option, option);
    }

    private Intent nextService() {
        // Each call takes the next recorded service start, or null when none was made.
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void pageOpensTheSiteAndHidesProgressWhenFinished() {
        // The fragment loads the site root with JavaScript on, and shows the progress bar until
        // the first page finishes.
        assertEquals("https://www.facebook.com", shadowOf(fragment.mWebView).getLastLoadedUrl());
        assertTrue(fragment.mWebView.getSettings().getJavaScriptEnabled());
        assertEquals(View.VISIBLE, fragment.mProgress.getVisibility());

        shadowOf(fragment.mWebView).getWebViewClient().onPageFinished(fragment.mWebView, "https://www.facebook.com");

        assertEquals(View.GONE, fragment.mProgress.getVisibility());
    }

    @Test
    public void reloadLoadsTheSiteAgain() {
        // Navigating elsewhere first shows that reload loads the root address, not the current
        // page.
        fragment.mWebView.loadUrl("https://www.facebook.com/watch");

        shadowOf(activity).clickMenuItem(R.id.action_reload);

        assertEquals("https://www.facebook.com", shadowOf(fragment.mWebView).getLastLoadedUrl());
    }

    @Test
    public void logoutAsksThenClearsCookiesAndRestarts() {
        // A cookie for the site, so the test can see whether logout removes it.
        CookieManager.getInstance().setCookie("https://www.facebook.com", "c_user=1");

        shadowOf(activity).clickMenuItem(R.id.action_logout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.action_yes), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets posted main-looper work run before the checks.
        AppRunner.idle(0);

        assertNull(CookieManager.getInstance().getCookie("https://www.facebook.com"));
        assertTrue(activity.isFinishing());
        // Yes clears the cookie, finishes the activity and starts a new MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutNoKeepsTheSession() {
        CookieManager.getInstance().setCookie("https://www.facebook.com", "c_user=1");

        shadowOf(activity).clickMenuItem(R.id.action_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRunner.idle(0);

        // No keeps both the cookie and the activity.
        assertNotNull(CookieManager.getInstance().getCookie("https://www.facebook.com"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void videoLinkOpensTheFourOptions() {
        AlertDialog dialog = tapVideoLink();

        assertTrue(dialog.isShowing());
        ListAdapter options = dialog.getListView().getAdapter();
        // Four rows in the order Download, Play, Share, Cancel; each row's label sits in the app's
        // own R.id.text1.
        assertEquals(4, options.getCount());
        String[] titles = {app.getString(R.string.download), app.getString(R.string.play),
                app.getString(R.string.share), app.getString(R.string.cancel)};
        for (int i = 0; i < 4; i++) {
            View row = options.getView(i, null, dialog.getListView());
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.text1)).getText().toString());
        }
    }

    @Test
    public void plainLinkIsFollowedWithoutDialog() {
        // Reset so the null check below reflects only this link.
        ShadowDialog.reset();

        // An ordinary page address is not intercepted and opens no dialog.
        assertFalse(shadowOf(fragment.mWebView).getWebViewClient()
                .shouldOverrideUrlLoading(fragment.mWebView, "https://www.facebook.com/profile"));

        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void videoLinkWithoutMarkersOrWithBadEscapesIsFollowedWithoutDialog() {
        ShadowDialog.reset();
        WebViewClient client = shadowOf(fragment.mWebView).getWebViewClient();

        // The bare video address lacks the wrapping link, and %zz is not a valid percent escape.
        // The WebView loads both, with no dialog.
        assertFalse(client.shouldOverrideUrlLoading(fragment.mWebView, VIDEO));
        assertFalse(client.shouldOverrideUrlLoading(fragment.mWebView, LINK.replace("src=", "src=%zz")));

        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void downloadWithStoredPermissionStartsTheServiceBehindTheAd() {
        // The stored flag lets Download skip the runtime permission request.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("permission_status", true).commit();

        choose(tapVideoLink(), 0);

        Intent service = nextService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        // The service gets the decoded video address, query included.
        assertEquals(VIDEO, service.getStringExtra("url"));
        // Download shows the ad first and records when it did so in time_ads_download.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getLong("time_ads_download", 0) > 0);
    }

    @Test
    public void downloadWithNoAdObjectStillStarts() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("permission_status", true).commit();
        // With the ad object removed, Download must still reach the service.
        FbAdManager.getInstance().mAdMob = null;

        choose(tapVideoLink(), 0);

        assertEquals(VIDEO, nextService().getStringExtra("url"));
    }

    @Test
    public void downloadWithinFortySecondsOfTheAdSkipsIt() {
        // A download ad shown one second ago is well inside the forty-second pause, so the ad is
        // skipped and the stored time stays the same.
        long shown = System.currentTimeMillis() - 1000;
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("permission_status", true)
                .putLong("time_ads_download", shown).commit();

        choose(tapVideoLink(), 0);

        assertEquals(VIDEO, nextService().getStringExtra("url"));
        assertEquals(shown, PreferenceManager.getDefaultSharedPreferences(app).getLong("time_ads_download", 0));
    }

    @Test
    public void downloadAsksForStorageAndStartsWhenGranted() {
        // With no stored flag and the permission denied, Download requests the permission and
        // starts nothing until the result arrives.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        choose(tapVideoLink(), 0);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertNull(nextService());
        // The result is delivered to the activity, as the system would deliver it; a grant starts
        // the download and stores the flag.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        assertEquals(VIDEO, nextService().getStringExtra("url"));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("permission_status", false));
    }

    @Test
    public void deniedPermissionStoresFalseAndStartsNothing() {
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        choose(tapVideoLink(), 0);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        assertNull(nextService());
        assertEquals(app.getString(R.string.noti_permission), ShadowToast.getTextOfLatestToast());
        // The read defaults to true, so getting false proves a false was written rather than the
        // key being absent.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("permission_status", true));
    }

    @Test
    public void grantedWithoutNetworkToastsCheckNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no mobile and no Wi-Fi network info, the network check fails.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);

        choose(tapVideoLink(), 0);

        assertNull(nextService());
        assertEquals(app.getString(R.string.check_network), ShadowToast.getTextOfLatestToast());
        // The permission is still recorded as granted even though no download starts.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("permission_status", false));
    }

    @Test
    public void playOpensAChooserForTheVideo() {
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(VIDEO), "video/*");
        ResolveInfo player = new ResolveInfo();
        player.activityInfo = new ActivityInfo();
        player.activityInfo.packageName = "org.example.player";
        player.activityInfo.name = "Player";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(view, player);

        choose(tapVideoLink(), 1);

        // Play wraps the view intent in a chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse(VIDEO), target.getData());
        assertEquals("video/*", target.getType());
    }

    @Test
    public void playWithoutPlayerOpensNothing() {
        choose(tapVideoLink(), 1);

        // With no resolver for the view intent, Play starts nothing at all, not even a chooser.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareSendsTheAddress() {
        choose(tapVideoLink(), 2);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Share sends the decoded address as plain text with the share_video subject, inside a
        // chooser.
        assertEquals(VIDEO, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(app.getString(R.string.share_video), send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void cancelClosesTheDialog() {
        AlertDialog dialog = tapVideoLink();

        choose(dialog, 3);

        // Cancel dismisses the dialog and starts neither a service nor an activity.
        assertFalse(dialog.isShowing());
        assertNull(nextService());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
