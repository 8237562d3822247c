/*
 * Looks up the six views of a download row inside the row's root view and stores them in a
 * DownloadHolder's fields. unbind later nulls the same fields, so the holder stops referencing
 * those views.
 */
package free.fb.videodownloader.widget;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import free.fb.videodownloader.R;
import free.fb.videodownloader.custom.DownloadView;

import butterknife.internal.Utils;

public class VideoAdapter$DownloadHolder_ViewBinding implements Unbinder {
  private VideoAdapter.DownloadHolder target;

  public VideoAdapter$DownloadHolder_ViewBinding(VideoAdapter.DownloadHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id or the view has another type, and
    // the quoted field name goes into that error message.
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.overflow_view, "field 'mCancelButton'", ImageButton.class);
    target.mDownloadButton = Utils.findRequiredViewAsType(source, R.id.btnDownload, "field 'mDownloadButton'", ImageButton.class);
    target.mDownloadView = Utils.findRequiredViewAsType(source, R.id.card, "field 'mDownloadView'", DownloadView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mTvDownloadPerSize = Utils.findRequiredViewAsType(source, R.id.tvDownloadPerSize, "field 'mTvDownloadPerSize'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoAdapter.DownloadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail fast instead of silently doing
    // nothing.
    this.target = null;

    target.mCancelButton = null;
    target.mDownloadButton = null;
    target.mDownloadView = null;
    target.mProgressBar = null;
    target.mTvDownloadPerSize = null;
    target.mTvName = null;
  }
}
