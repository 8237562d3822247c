package free.fb.videodownloader.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import free.fb.videodownloader.R;
import free.fb.videodownloader.custom.DownloadView;
import free.fb.videodownloader.model.HistoryItem;

import java.util.List;

import unnamed.DownloadItem;

/**
 * Adapter over a mixed list of entries; the row type of each position is chosen from the runtime
 * class of its entry.
 */
public final class VideoAdapter extends RecyclerView.Adapter {

    private List<Object> items;
    private Context context;

    /**
     * Row for a DownloadItem; its fields are filled by ButterKnife from item_download.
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
            // Binding must happen here, before any field is read; until then every view field is
            // null.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row for a HistoryItem, inflated from item_history.
     */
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
     * Row whose FrameLayout is the container a native ad is placed into.
     */
    static class AdsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.native_ads)
        FrameLayout nativeBanner;

        AdsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // These case values must match the codes returned by getItemViewType.
        switch (viewType) {
            case 1:
                // attachToRoot is false because RecyclerView attaches the row view itself; the
                // parent is passed only for layout params.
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
        // Checks run in order, so an entry's class wins over its position: position 2 gets code 3
        // only when its entry is neither a DownloadItem nor a HistoryItem.
        if (items.get(position) instanceof DownloadItem) return 1;
        if (items.get(position) instanceof HistoryItem) return 2;
        if (position == 2) return 3;
        return -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public final int getItemCount() {
        return 0;
    }
}
