/*
 * Fills an AdsHolder's nativeBanner field with the FrameLayout found under the native_ads id, and
 * clears it again on unbind.
 */
package free.fb.videodownloader.widget;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import free.fb.videodownloader.R;

import butterknife.internal.Utils;

public class VideoAdapter$AdsHolder_ViewBinding implements Unbinder {
  private VideoAdapter.AdsHolder target;

  public VideoAdapter$AdsHolder_ViewBinding(VideoAdapter.AdsHolder target, View source) {
    this.target = target;

    target.nativeBanner = Utils.findRequiredViewAsType(source, R.id.native_ads, "field 'nativeBanner'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VideoAdapter.AdsHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nativeBanner = null;
  }
}
