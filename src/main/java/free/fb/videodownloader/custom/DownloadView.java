/*
 * Shows one download on a card and keeps it current. bind() stores the item and draws its info.
 * While the card is attached to a window, it listens on the default EventBus and redraws when an
 * event carries that same info object. A tap on the button either starts the download again
 * through DownloadService or pauses it, chosen by the info's state.
 */
package free.fb.videodownloader.custom;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.webkit.URLUtil;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import free.fb.videodownloader.R;
import free.fb.videodownloader.service.DownloadService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.DownloadEvent;
import unnamed.DownloadInfo;
import unnamed.DownloadItem;

/**
 * The card of one download: its name, progress, size and percent, kept up to date by the
 * download's events while the card is on screen. Its button pauses and resumes the download.
 */
public class DownloadView extends CardView {
    ImageButton mDownloadButton;
    ProgressBar mProgressBar;
    TextView mTvDownloadPerSize;
    TextView mTvName;
    DownloadView mDownloadView;
    TextView txtPause;
    TextView txtAction;

    /**
     * Null until bind(). Events that arrive before then are ignored, but a click before then would
     * fail on the null item.
     */
    private DownloadItem item;

    public DownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Needs the views bound in onFinishInflate, since show() writes to them.
     */
    public void bind(DownloadItem item) {
        this.item = item;
        show(item.info);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe
    public void onDownloadEvent(DownloadEvent event) {
        // Compares by identity, so only the exact DownloadInfo object this card was bound to
        // triggers a redraw, not an equal copy.
        if (item != null && event.info == item.info) {
            show(event.info);
        }
    }

    private void show(DownloadInfo info) {
        mTvName.setText(URLUtil.guessFileName(info.url, null, null));
        mProgressBar.setProgress(info.progress);
        mTvDownloadPerSize.setText(info.sizeText);
        // State 4 is the one that both this method and onDownloadClicked treat as paused.
        boolean paused = info.state == 4;
        txtPause.setText(paused ? getContext().getString(R.string.paused) : info.progress + "%");
        // The button's word and colour say what a tap does now.
        txtAction.setText(paused ? R.string.resume : R.string.pause);
        mDownloadButton.setImageResource(paused ? R.drawable.ic_download : R.drawable.ic_downloads);
    }

    void onDownloadClicked() {
        if (item.info.state == 4) {
            DownloadService.startDownload(getContext(), item);
        } else {
            DownloadService.pause(item.url);
        }
    }
}
