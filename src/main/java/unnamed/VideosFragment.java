/*
 * Builds one list of mixed items: the DownloadService entries first, in the order they were
 * started, then the video files of the download folder, sorted by the sort dialog's saved choice.
 * loadData() rebuilds the whole list each time. It is called back by events on the default
 * EventBus, by the adapter's onChanged and after the sort dialog closes.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import free.fb.videodownloader.R;
import free.fb.videodownloader.fragment.BaseHistoryFragment;
import free.fb.videodownloader.model.HistoryItem;
import free.fb.videodownloader.service.DownloadService;
import free.fb.videodownloader.widget.VideoAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The Videos tab: the downloads in progress, then the saved videos in the chosen sort order.
 */
public final class VideosFragment extends BaseHistoryFragment<RecyclerView.ViewHolder, Object> {

    public static VideosFragment newInstance() {
        return new VideosFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never called and the sort action does not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered only while the view exists, since loadData() writes to views and the adapter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected ListItemAdapter<RecyclerView.ViewHolder, Object> createAdapter() {
        VideoAdapter videoAdapter = new VideoAdapter(getActivity());
        videoAdapter.onChanged = this::loadData;
        return videoAdapter;
    }

    @Override
    protected void loadData() {
        Context context = getActivity();
        // Downloads come first and keep DownloadService's insertion order; the sort below applies
        // only to the videos.
        List<Object> items = new ArrayList<>(DownloadService.getDownloads());
        List<HistoryItem> videos = new ArrayList<>();
        // listFiles() returns null when the folder is missing or cannot be read, and the list then
        // holds downloads only.
        File[] files = AppUtils.getDownloadDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                // Partial downloads are listed as downloads, and a name needs a dot to be a video.
                if (file.isFile() && name.indexOf('.') >= 0 && !name.endsWith("downloading")) {
                    // Example: clip.mp4 is added, while clip.mp4downloading, a folder and a file
                    // named notes are skipped.
                    videos.add(VideoItemLoader.findVideoItem(context, file.getAbsolutePath()));
                }
            }
        }
        // Name order uses HistoryItem's own compareTo. Any other choice sorts by file modification
        // time, oldest first, and the descending choice reverses either order.
        Comparator<HistoryItem> order = SortDialog.getSortByPref(context) == R.id.rb_sort_by_name
                ? HistoryItem::compareTo
                : (a, b) -> Long.compare(new File(a.path).lastModified(), new File(b.path).lastModified());
        if (SortDialog.getOrderByPref(context) == R.id.rb_order_by_descending) {
            order = Collections.reverseOrder(order);
        }
        Collections.sort(videos, order);
        items.addAll(videos);
        // The adapter's list is replaced, not merged, so each call shows a fresh snapshot.
        adapter.items = items;
        adapter.notifyDataSetChanged();
        progressBar.setVisibility(View.GONE);
        // The empty view shows only when there are neither downloads nor videos.
        mEmptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A download has completed. */
    @Subscribe
    public void onDownloadCompleted(DownloadInfo info) {
        loadData();
    }

    /** A download has started, was cancelled or failed, so the list of downloads changed. */
    @Subscribe
    public void onDownloadChanged(DownloadEvent event) {
        // Other states are not reloaded here; each DownloadView redraws its own card for them.
        if (event.info.state == 1 || event.info.state == 0 || event.info.state == 5) {
            loadData();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_videos, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_sort) {
            SortDialog.show(getActivity(), this::loadData);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
