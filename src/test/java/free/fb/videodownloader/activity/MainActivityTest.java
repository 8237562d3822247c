/*
 * Checks MainActivity's tab switching, ad pacing and back-button flow. Switching to the Videos
 * page either records a new ad time or counts a visit toward the rate dialog. Back either steps
 * the web page's history, closes at once, or opens an exit dialog; its Exit, Later and Rate
 * choices each finish the activity in their own way. Preferences hold the shared state
 * (time_show_ads, key_rate, exit_app) that the tests seed and read back. ShadowDialog is reset
 * after start, so getLatestDialog returns only dialogs the test itself causes.
 */
package free.fb.videodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import free.fb.videodownloader.AppRunner;
import free.fb.videodownloader.R;
import free.fb.videodownloader.fragment.FacebookFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        activity = (MainActivity) AppRunner.start();
        ShadowDialog.reset();
    }

    private long pref(String key) {
        // -1 marks a key that was never written.
        return PreferenceManager.getDefaultSharedPreferences(app).getLong(key, -1);
    }

    private int rateCount() {
        return PreferenceManager.getDefaultSharedPreferences(app).getInt("key_rate", 0);
    }

    /**
     * One visit to the Videos page: page 1, then back to page 0.
     */
    private void switchToVideosAndBack() {
        activity.mViewPager.setCurrentItem(1);
        activity.mViewPager.setCurrentItem(0);
    }

    /** Presses back and returns the exit dialog that opens. */
    private Dialog backToExitDialog() {
        activity.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void videosTabShowsTheSwitchAdOnceFiftySecondsHavePassed() {
        // A stored ad time of 0 lies far in the past, so the next switch to Videos must show the
        // ad.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("time_show_ads", 0).commit();

        activity.mViewPager.setCurrentItem(1);

        // Showing the ad records a positive time and does not count as a rate visit.
        assertTrue(pref("time_show_ads") > 0);
        assertEquals(0, rateCount());
    }

    @Test
    public void everyTenthVisitWithinTheAdPauseOpensTheRateDialog() {
        // Read before the visits, so the test can show that none of them shows an ad or moves this
        // time.
        long shown = pref("time_show_ads");
        // Nine visits raise key_rate from 0 to 9 with no dialog; the tenth makes it 10 and opens
        // the rate dialog.
        for (int visit = 1; visit < 10; visit++) {
            switchToVideosAndBack();
            assertNull(ShadowDialog.getLatestDialog());
        }
        assertEquals(9, rateCount());

        activity.mViewPager.setCurrentItem(1);

        assertEquals(10, rateCount());
        assertEquals(shown, pref("time_show_ads"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Exit in the rate dialog only dismisses it. The same button in the exit dialog also
        // finishes the activity.
        click(dialog, R.id.tv_exit);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backStepsThroughThePageHistoryFirst() {
        FacebookFragment facebook = (FacebookFragment) AppRunner.page(activity, 0);
        WebView page = facebook.mWebView;
        // Two history entries let the WebView go back, so back calls goBack once instead of
        // opening the exit dialog.
        shadowOf(page).pushEntryToHistory("https://www.facebook.com");
        shadowOf(page).pushEntryToHistory("https://www.facebook.com/watch");

        activity.onBackPressed();

        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backWithExitAppSetClosesWithoutAsking() {
        // exit_app set to true, as Later leaves it, makes back finish without the dialog.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("exit_app", true).commit();

        activity.onBackPressed();

        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitFromBackDismissesAndCloses() {
        Dialog dialog = backToExitDialog();

        click(dialog, R.id.tv_exit);

        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        // Exit leaves exit_app false, while Later sets it.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("exit_app", false));
    }

    @Test
    public void laterOpensTheFeedbackForm() {
        Dialog dialog = backToExitDialog();

        click(dialog, R.id.tv_later);

        assertEquals(FeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Because Later sets exit_app, a later back press closes without asking, as
        // backWithExitAppSetClosesWithoutAsking shows.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("exit_app", false));
    }

    @Test
    public void rateOpensTheStorePage() {
        click(backToExitDialog(), R.id.rl_rate);

        Intent store = shadowOf(activity).getNextStartedActivity();
        // The store app's market address is tried first.
        assertEquals(Uri.parse("market://details?id=free.fb.videodownloader"), store.getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateFallsBackToTheWebPage() {
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=free.fb.videodownloader");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // Only the web address has a resolver, and checkActivities(true) makes starting an
        // unresolved intent throw. The market intent therefore fails, and the activity falls back
        // to the web page.
        shadowOf(app).checkActivities(true);

        click(backToExitDialog(), R.id.rl_rate);

        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }
}
