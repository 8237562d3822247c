/*
 * Drives a RecyclerView list that mixes running downloads, saved videos and an ad slot.
 * getItemViewType maps each item to a type number, onCreateViewHolder inflates the matching layout
 * and holder, and bindItem fills that holder from the item. Saved-video rows open the file in an
 * external player, or rename or delete it from a popup menu, then call onChanged so the list can
 * be reloaded.
 */
package free.fb.videodownloader.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import free.fb.videodownloader.R;
import free.fb.videodownloader.custom.DownloadView;
import free.fb.videodownloader.model.HistoryItem;
import free.fb.videodownloader.service.DownloadService;

import java.io.File;
import java.util.Date;

import unnamed.AppUtils;
import unnamed.DownloadItem;
import unnamed.InterstitialManager;
import unnamed.ListItemAdapter;
import unnamed.RenameDialog;
import unnamed.VoidCallback;

public final class VideoAdapter extends ListItemAdapter<RecyclerView.ViewHolder, Object> {

    /**
     * Used to inflate rows, format dates and sizes, build popups and start the player activity.
     */
    private Context context;
    /** Run after a row's file is renamed or deleted, so that the list loads again. */
    public VoidCallback<Void> onChanged;

    public VideoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Row for a running download; ButterKnife.bind fills the annotated fields from the given view.
     */
    static class DownloadHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card)
        DownloadView mDownloadView;

        @BindView(R.id.tvName)
        TextView mTvName;

        @BindView(R.id.tvDownloadPerSize)
        TextView mTvDownloadPerSize;

        @BindView(R.id.progressBar)
        ProgressBar mProgressBar;

        @BindView(R.id.overflow_view)
        ImageButton mCancelButton;

        @BindView(R.id.btnDownload)
        ImageButton  mDownloadButton;

        public DownloadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView videoCover;

        @BindView(R.id.tv_video_title)
        TextView videoTitle;

        @BindView(R.id.tv_video_date)
        TextView videoDate;

        @BindView(R.id.tv_video_size_duration)
        TextView videoSizeDuration;

        @BindView(R.id.cb_select)
        CheckBox checkBox;

        @BindView(R.id.iv_more)
        ImageView more;

        @BindView(R.id.iv_thumb_video)
        ImageView ivPlayVideo;

        VideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds only the ad container; bindItem has no branch that fills it.
     */
    static class AdsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.native_ads)
        FrameLayout nativeBanner;

        AdsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The cases match the numbers from getItemViewType, and rows are inflated with attachToRoot
     * false because the RecyclerView adds them itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case 1:
                return new DownloadHolder(inflater.inflate(R.layout.item_download, parent, false));
            case 2:
                return new VideoHolder(inflater.inflate(R.layout.item_history, parent, false));
            case 3:
                return new AdsHolder(inflater.inflate(R.layout.item_natvive_banner, parent, false));
        }

        return null;
    }

    @Override
    public final int getItemViewType(int position) {
        if (items.get(position) instanceof DownloadItem) return 1;
        if (items.get(position) instanceof HistoryItem) return 2;
        if (position == 2) return 3;
        return -1;
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder vh, Object item) {
        if (vh instanceof DownloadHolder) {
            DownloadHolder holder = (DownloadHolder) vh;
            DownloadItem download = (DownloadItem) item;
            holder.mDownloadView.bind(download);
            // The listener captures this item's url, so cancelling targets the download shown now.
            holder.mCancelButton.setOnClickListener(v -> DownloadService.cancel(download.url));
        } else if (vh instanceof VideoHolder) {
            VideoHolder holder = (VideoHolder) vh;
            HistoryItem video = (HistoryItem) item;
            // Date and size are read from the file on disk at bind time, not from the item.
            File file = new File(video.path);
            holder.videoTitle.setText(video.getFileName());
            holder.videoDate.setText(DateFormat.getDateFormat(context).format(new Date(file.lastModified())));
            // Example result: "12 MB - " followed by AppUtils.formatDuration of the stored
            // duration.
            holder.videoSizeDuration.setText(Formatter.formatFileSize(context, file.length()) + " - "
                    + AppUtils.formatDuration(video.duration));
            // Listeners are set on every bind so that a recycled row acts on its current video.
            holder.ivPlayVideo.setOnClickListener(v -> play(video));
            holder.more.setOnClickListener(v -> showMore(v, video, file));
        }
    }

    private void play(HistoryItem video) {
        // An id of -1 uses the raw file path, and any other id goes through the item's content
        // URI.
        Uri uri = video.id != -1 ? Uri.parse(video.getContentUri()) : Uri.fromFile(new File(video.path));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*");
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.choose_player)));
    }

    private void showMore(View anchor, HistoryItem video, File file) {
        PopupMenu popup = new PopupMenu(context, anchor);
        // The string ids also serve as menu item ids, which the click handler compares against.
        popup.getMenu().add(Menu.NONE, R.string.rename, Menu.NONE, R.string.rename);
        popup.getMenu().add(Menu.NONE, R.string.delete, Menu.NONE, R.string.delete);
        popup.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.string.rename) {
                String name = file.getName();
                // The third argument is the extension with its dot, e.g. ".mp4" for "clip.mp4",
                // given to the dialog along with the parent folder.
                RenameDialog dialog = new RenameDialog(context, file.getParentFile(), name.substring(name.lastIndexOf('.')));
                dialog.defaultName = video.getFileName();
                dialog.listener = path -> {
                    // The listener receives the new full path, and the list reloads after the
                    // rename.
                    file.renameTo(new File(path));
                    onChanged.run();
                };
                dialog.show();
            } else {
                // Any choice other than rename means delete; the deletion and reload are passed as
                // the callback of showAd.
                InterstitialManager.getInstance().showAd(() -> {
                    file.delete();
                    onChanged.run();
                });
            }
            return true;
        });
        popup.show();
    }
}
