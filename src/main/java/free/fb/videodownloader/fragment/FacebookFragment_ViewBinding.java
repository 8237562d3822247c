/*
 * Binds FacebookFragment's web view and progress bar to views found by id in the inflated layout,
 * and clears both fields on unbind. Butter Knife's findRequiredViewAsType throws if either view is
 * absent or of the wrong type.
 */
package free.fb.videodownloader.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import free.fb.videodownloader.R;

import butterknife.internal.Utils;

public class FacebookFragment_ViewBinding implements Unbinder {
    private FacebookFragment target;

    public FacebookFragment_ViewBinding(FacebookFragment target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        FacebookFragment target = this.target;
        // A second unbind throws, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mProgress = null;
    }
}
