/*
 * Drives MainActivity's second page, the list of downloaded videos, under Robolectric. Each test
 * creates empty files in the download folder with chosen last-modified times, starts the activity,
 * then reads the fragment's adapter or clicks its rows. Posting a DownloadInfo on the default
 * EventBus makes the page reload, and two shared preferences holding radio-button ids set its sort
 * order. Listed names drop the extension, and a file ending in mp4downloading is left out.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import free.fb.videodownloader.AppRunner;
import free.fb.videodownloader.R;
import free.fb.videodownloader.activity.MainActivity;
import free.fb.videodownloader.model.HistoryItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class VideosFragmentTest {
    private Application app;
    private File dir;
    private MainActivity activity;
    private VideosFragment videos;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        dir = AppUtils.getDownloadDir(app);
    }

    /**
     * Switches to page 1 and idles before fetching the fragment, so its list is already loaded
     * when a test reads it. Tests save their files before calling this unless they test reloading.
     */
    private void start() throws Exception {
        activity = (MainActivity) AppRunner.start();
        activity.mViewPager.setCurrentItem(1);
        AppRunner.idle(500);
        videos = (VideosFragment) AppRunner.page(activity, 1);
    }

    private void saveVideo(String name, long modified) throws Exception {
        File file = new File(dir, name);
        // A false result means the file already existed, and the listing would then differ from
        // what the test set up.
        assertTrue(file.createNewFile());
        // Times are in milliseconds and decide the default oldest-first order.
        file.setLastModified(modified);
    }

    /** The names of the listed videos, in order. */
    private List<String> listed() {
        List<String> names = new ArrayList<>();
        for (Object item : videos.adapter.items) {
            // getFileName gives the name without its extension, so a.mp4 lists as a.
            names.add(((HistoryItem) item).getFileName());
        }
        return names;
    }

    private View row(int position) {
        RecyclerView list = videos.getView().findViewById(R.id.rv_download);
        // Idling lets the RecyclerView lay out first; before that findViewHolderForAdapterPosition
        // has no holder to return, and reading itemView would throw.
        AppRunner.idle(0);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private AlertDialog chooseFromMore(int position, int option) {
        row(position).findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the item whose id is option; the fragment's
        // menu items use string resource ids such as R.string.rename as their ids.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(option));
        // This is the dialog the chosen item opened, when it opens one.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void reload() {
        // An empty DownloadInfo is enough, because the tests expect the fragment to rescan the
        // folder on any such event.
        EventBus.getDefault().post(new DownloadInfo());
    }

    private void sortPrefs(int sortBy, int orderBy) {
        // commit writes at once, so the next reload already sees the new order. The values are the
        // ids of the sort dialog's radio buttons.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt("sort_by_history", sortBy).putInt("order_by_history", orderBy).commit();
    }

    @Test
    public void listsSavedVideosOldestFirstAndHidesTheBanner() throws Exception {
        saveVideo("b.mp4", 3000000);
        saveVideo("a.mp4", 1000000);
        saveVideo("c.mp4", 2000000);
        saveVideo("d.mp4downloading", 4000000);

        start();

        // Oldest first gives a at 1000000, c at 2000000 and b at 3000000; d.mp4downloading is not
        // listed although it is the newest.
        assertEquals(Arrays.asList("a", "c", "b"), listed());
        assertEquals(View.GONE, videos.getView().findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, videos.mEmptyView.getVisibility());
        assertEquals(View.GONE, videos.getView().findViewById(R.id.adView).getVisibility());
        assertEquals("a", ((TextView) row(0).findViewById(R.id.tv_video_title)).getText().toString());
    }

    @Test
    public void listsInEachSortOrder() throws Exception {
        saveVideo("b.mp4", 1000000);
        saveVideo("a.mp4", 3000000);
        saveVideo("c.mp4", 2000000);
        start();

        sortPrefs(R.id.rb_sort_by_last_modified, R.id.rb_order_by_descending);
        reload();
        // Newest first gives a (3000000), c (2000000), b (1000000), an order unlike either name
        // order, so each assert checks the setting just written.
        assertEquals(Arrays.asList("a", "c", "b"), listed());
        sortPrefs(R.id.rb_sort_by_name, R.id.rb_order_by_ascending);
        reload();
        assertEquals(Arrays.asList("a", "b", "c"), listed());
        sortPrefs(R.id.rb_sort_by_name, R.id.rb_order_by_descending);
        reload();
        assertEquals(Arrays.asList("c", "b", "a"), listed());
    }

    @Test
    public void sortMenuReordersTheList() throws Exception {
        saveVideo("b.mp4", 1000000);
        saveVideo("a.mp4", 2000000);
        start();

        shadowOf(activity).clickMenuItem(R.id.action_sort);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rb_sort_by_name)).setChecked(true);
        ((RadioButton) dialog.findViewById(R.id.rb_order_by_descending)).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pressing OK stores the choice and reloads, and idling lets that reload finish; name
        // descending puts b before a.
        AppRunner.idle(0);

        assertEquals(Arrays.asList("b", "a"), listed());
    }

    @Test
    public void emptyFolderShowsTheEmptyText() throws Exception {
        start();

        assertTrue(videos.adapter.items.isEmpty());
        assertEquals(View.VISIBLE, videos.mEmptyView.getVisibility());
    }

    @Test
    public void completedDownloadReloadsTheList() throws Exception {
        start();
        // The file appears only after start, so only the reload that follows can list it.
        saveVideo("new.mp4", 1000000);

        reload();

        assertEquals(Arrays.asList("new"), listed());
        assertEquals(View.GONE, videos.mEmptyView.getVisibility());
    }

    @Test
    public void playOpensAPlayerForTheFile() throws Exception {
        saveVideo("clip.mp4", 1000000);
        start();

        // Clicking the thumbnail starts a chooser, and the viewing intent sits in its
        // EXTRA_INTENT.
        row(0).findViewById(R.id.iv_thumb_video).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(new File(dir, "clip.mp4")), view.getData());
        assertEquals("video/*", view.getType());
    }

    @Test
    public void renameProposesAFreeNameAndRenamesTheFile() throws Exception {
        saveVideo("clip.mp4", 1000000);
        start();

        AlertDialog dialog = chooseFromMore(0, R.string.rename);
        EditText name = dialog.findViewById(R.id.et_file_name);
        // The suggested name for clip is clip 1, a name not yet in the folder.
        assertEquals("clip 1", name.getText().toString());
        name.setText("holiday");
        // The extension is kept, so holiday becomes holiday.mp4; the dialog closes and the list
        // shows the new name.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(new File(dir, "holiday.mp4").exists());
        assertFalse(new File(dir, "clip.mp4").exists());
        assertEquals(Arrays.asList("holiday"), listed());
    }

    @Test
    public void renameRefusesAnEmptyOrTakenName() throws Exception {
        saveVideo("clip.mp4", 1000000);
        saveVideo("other.mp4", 2000000);
        start();
        AlertDialog dialog = chooseFromMore(0, R.string.rename);
        EditText name = dialog.findViewById(R.id.et_file_name);
        TextInputLayout layout = dialog.findViewById(R.id.text_input_layout);

        // A name made only of spaces counts as empty, and the dialog stays open with the error on
        // its input layout.
        name.setText("  ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.msg_not_be_empty), layout.getError().toString());

        // OTHER is refused because other.mp4 exists, so the taken-name check ignores case.
        name.setText("OTHER");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.msg_file_already_exists), layout.getError().toString());
        assertTrue(new File(dir, "clip.mp4").exists());
    }

    @Test
    public void deleteRemovesTheFileAndItsRow() throws Exception {
        saveVideo("keep.mp4", 1000000);
        saveVideo("gone.mp4", 2000000);
        start();

        // Oldest first puts keep.mp4 at 0 and gone.mp4 at 1.
        chooseFromMore(1, R.string.delete);

        assertFalse(new File(dir, "gone.mp4").exists());
        assertEquals(Arrays.asList("keep"), listed());
    }

    @Test
    public void deleteBeforeTheAdIsSetUpStillDeletes() throws Exception {
        saveVideo("gone.mp4", 1000000);
        start();
        // With the interstitial cleared, the delete must still go through without it.
        InterstitialManager.getInstance().mInterstitial = null;

        chooseFromMore(0, R.string.delete);

        assertFalse(new File(dir, "gone.mp4").exists());
    }

    @Test
    public void fileWithoutExtensionIsTitledByItsWholeName() {
        // No file is created at this path; with no dot in the name, the whole name clip becomes
        // the title.
        String path = new File(dir, "clip").getPath();

        assertEquals(new HistoryItem(-1, "clip", path, 0, 0, 0), VideoItemLoader.findVideoItem(app, path));
    }

    @Test
    public void recreatedScreenReleasesTheOldList() throws Exception {
        saveVideo("clip.mp4", 1000000);
        start();
        // The RecyclerView from before recreation is kept to check that it lets go of the adapter.
        RecyclerView old = videos.getView().findViewById(R.id.rv_download);

        activity.recreate();
        AppRunner.idle(0);

        // The old view must drop its adapter, while the videos field, fetched before recreation,
        // is still expected to own the adapter shown by the new view.
        assertNull(old.getAdapter());
        assertEquals(videos.adapter, ((RecyclerView) videos.getView().findViewById(R.id.rv_download)).getAdapter());
        assertEquals(Arrays.asList("clip"), listed());
    }
}
