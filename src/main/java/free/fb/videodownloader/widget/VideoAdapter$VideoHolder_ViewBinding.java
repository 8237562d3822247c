/*
 * Connects a VideoHolder to the seven views of a history row: the constructor looks up each one by
 * id in the row view and assigns it, and unbind drops all of them again.
 */
package free.fb.videodownloader.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import free.fb.videodownloader.R;

import butterknife.internal.Utils;

public class VideoAdapter$VideoHolder_ViewBinding implements Unbinder {
  private VideoAdapter.VideoHolder target;

  public VideoAdapter$VideoHolder_ViewBinding(VideoAdapter.VideoHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view is not the requested class, so a layout change breaks binding at once rather than later
    // with a null.
    target.videoCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'videoCover'", ImageView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'videoTitle'", TextView.class);
    target.videoDate = Utils.findRequiredViewAsType(source, R.id.tv_video_date, "field 'videoDate'", TextView.class);
    target.videoSizeDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_size_duration, "field 'videoSizeDuration'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'checkBox'", CheckBox.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'more'", ImageView.class);
    target.ivPlayVideo = Utils.findRequiredViewAsType(source, R.id.iv_thumb_video, "field 'ivPlayVideo'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoAdapter.VideoHolder target = this.target;
    // Guards against clearing twice, while the local copy keeps the holder reachable as its fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoCover = null;
    target.videoTitle = null;
    target.videoDate = null;
    target.videoSizeDuration = null;
    target.checkBox = null;
    target.more = null;
    target.ivPlayVideo = null;
  }
}
