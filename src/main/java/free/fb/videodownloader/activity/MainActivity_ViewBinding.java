package free.fb.videodownloader.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import free.fb.videodownloader.R;

import unnamed.ViewFinder;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Each view must exist and have the given type. Otherwise binding fails, and the quoted field
     * name appears in the error.
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        target.mToolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTabs = ViewFinder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
        target.mViewPager = ViewFinder.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }


}
