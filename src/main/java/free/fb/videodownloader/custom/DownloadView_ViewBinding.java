/*
 * Wires a DownloadView to the views inside it. The constructor finds each required view by id,
 * checks its type and stores it in the target's fields. It also attaches a debounced click
 * listener to the download button that calls the target's onDownloadClicked. unbind reverses all
 * of this and works only once per binding.
 */
package free.fb.videodownloader.custom;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import free.fb.videodownloader.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DownloadView_ViewBinding implements Unbinder {
  private DownloadView target;

  /**
   * Held apart from the target's field so that unbind can still detach the click listener after
   * the target's fields are nulled.
   */
  private View viewBtnDownload;

  public DownloadView_ViewBinding(final DownloadView target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing btnDownload reports
    // both of its uses.
    view = Utils.findRequiredView(source, R.id.btnDownload, "field 'mDownloadButton' and method 'onDownloadClicked'");
    target.mDownloadButton = Utils.castView(view, R.id.btnDownload, "field 'mDownloadButton'", ImageButton.class);
    viewBtnDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadClicked();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mTvDownloadPerSize = Utils.findRequiredViewAsType(source, R.id.tvDownloadPerSize, "field 'mTvDownloadPerSize'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    // The card id is bound to a field of the target's own type, so the card view in the layout
    // must itself be a DownloadView.
    target.mDownloadView = Utils.findRequiredViewAsType(source, R.id.card, "field 'mDownloadView'", DownloadView.class);
    target.txtPause = Utils.findRequiredViewAsType(source, R.id.txt_pause_percent, "field 'txtPause'", TextView.class);
    target.txtAction = Utils.findRequiredViewAsType(source, R.id.txt_download_action, "field 'txtAction'", TextView.class);
  }

  @Override
  public void unbind() {
    DownloadView target = this.target;
    // A second unbind throws here instead of clearing fields on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDownloadButton = null;
    target.mProgressBar = null;
    target.mTvDownloadPerSize = null;
    target.mTvName = null;
    target.mDownloadView = null;
    target.txtPause = null;
    target.txtAction = null;

    // Removing the listener drops the anonymous listener's captured reference to target from the
    // old button.
    viewBtnDownload.setOnClickListener(null);
    viewBtnDownload = null;
  }
}
