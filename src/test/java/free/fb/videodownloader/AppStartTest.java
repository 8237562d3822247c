/*
 * Checks the start path end to end. From the launcher, the app reaches MainActivity with a
 * Facebook tab and a Videos tab. The splash opens MainActivity after between 2400 and 2500 ms,
 * even when storage is refused, and finishes itself.
 */
package free.fb.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.design.widget.TabLayout;

import free.fb.videodownloader.activity.IntroduceActivity;
import free.fb.videodownloader.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherEndsOnMainScreenWithTwoTabs() throws Exception {
        Activity activity = AppRunner.start();

        assertEquals(MainActivity.class, activity.getClass());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        // The titles are compared as English text, so these checks depend on the default
        // resources.
        assertEquals("Facebook", tabs.getTabAt(0).getText().toString());
        assertEquals("Videos", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void splashOpensTheMainScreenAfterItsTimeEvenWhenStorageIsDenied() throws Exception {
        Activity splash = Robolectric.buildActivity(IntroduceActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Earlier starts are cleared so the checks below see only the start that the splash
        // schedules.
        shadowOf(splash).clearNextStartedActivities();

        // The two idles add up to 2500 ms: nothing has started after 2400 ms, and MainActivity has
        // started by 2500 ms.
        AppRunner.idle(2400);
        assertNull(shadowOf(splash).getNextStartedActivity());
        AppRunner.idle(100);

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
