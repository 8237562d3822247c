/*
 * Binds BaseHistoryFragment to its layout. The constructor finds each required view by id, checks
 * its type and assigns it to the fragment's field. unbind sets those fields back to null. A view
 * that is missing or of another type causes a failure naming the field in its description string.
 */
package free.fb.videodownloader.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

import free.fb.videodownloader.R;

import butterknife.internal.Utils;

public class BaseHistoryFragment_ViewBinding implements Unbinder {
  private BaseHistoryFragment target;

  public BaseHistoryFragment_ViewBinding(BaseHistoryFragment target, View source) {
    this.target = target;

    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyView'", TextView.class);
    target.mRvDownload = Utils.findRequiredViewAsType(source, R.id.rv_download, "field 'mRvDownload'", RecyclerView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // adView has package access, which this binding can assign because it is in the fragment's
    // package.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    BaseHistoryFragment target = this.target;
    // Each binding unbinds once; ButterKnife.bind in onCreateView makes a fresh binding for every
    // new view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRvDownload = null;
    target.rvHistory = null;
    target.progressBar = null;
    target.adView = null;
  }
}
