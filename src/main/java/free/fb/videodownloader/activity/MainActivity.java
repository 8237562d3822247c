/*
 * Hosts the tabbed pager, decides when to show interstitials and the rate dialog, and handles back
 * navigation. PageChangeListener reads and writes the shared ad timestamp and a visit counter in
 * preferences. onBackPressed first lets the first page's web view go back; otherwise it shows the
 * dialog from showExitDialog unless exit_app is set. The dialog's three buttons go through
 * rateApp, openFeedback and onExitClicked, which share exitDialog and close the task only for the
 * exit type.
 */
package free.fb.videodownloader.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import free.fb.videodownloader.R;
import free.fb.videodownloader.fragment.FacebookFragment;

import unnamed.AdHelper;
import unnamed.AdManager;
import unnamed.PrefUtils;
import unnamed.TabPagerAdapter;

public class MainActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tabs)
    TabLayout mTabs;

    /**
     * Paused on leaving index 1, and only when non-null.
     */
    public AdHelper adHelper;

    /**
     * Last selected page index, read by onBackPressed to decide whether the web view may take the
     * back press.
     */
    private int currentPage;
    private AlertDialog exitDialog;

    @Override
    protected final void initContent(Bundle bundle) {
        // A non-null bundle means the activity is being recreated. It finishes and restarts itself
        // with the same intent, but the setup below still runs on this instance.
        if (bundle != null) {
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }
        setSupportActionBar(mToolbar);
        TabPagerAdapter    tabPagerAdapter    = new TabPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(tabPagerAdapter);
        // Keeps two pages on each side alive, so the first page's fragment and its web view
        // survive tab switches.
        mViewPager.setOffscreenPageLimit(2);
        mTabs.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new PageChangeListener());
    }

    // On the second tab shows an interstitial at most every 50 seconds, otherwise counts visits for the rate dialog
    final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
        }

        @Override
        public final void onPageSelected(int position) {
            if (position != 1) {
                if (adHelper != null) {
                    adHelper.pause();
                }
            } else if (System.currentTimeMillis() - PrefUtils.getLong(MainActivity.this, "time_show_ads") >= 50000) {
                AdManager.getInstance().showAd(this::saveAdShowTime);
            } else {
                // Counts only selections of page 1 that fall inside the ad window. When the count
                // reaches 10, 20, 30 and so on, the dialog opens in ads mode, whose buttons never
                // close the task.
                int currentRate = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).getInt("key_rate", 0) + 1;
                PrefUtils.setInt(MainActivity.this, "key_rate", currentRate);
                if (currentRate > 0 && currentRate % 10 == 0) {
                    showExitDialog(MY_TYPE_ADS);
                }
            }
            currentPage = position;
        }

        private void saveAdShowTime() {
            PrefUtils.setLong(MainActivity.this, "time_show_ads", System.currentTimeMillis());
        }
    }

    @SuppressWarnings("ResourceType")
    @Override
    public void onBackPressed() {
        if (currentPage == 0) {
            // Finds the page-0 fragment by a tag built from the pager id and position 0. If the
            // fragment is missing or its web view cannot go back, the press falls through to the
            // exit logic.
            FacebookFragment fragment = (FacebookFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
            if (fragment != null) {
                if (fragment.mWebView != null && fragment.mWebView.canGoBack()) {
                    fragment.mWebView.goBack();
                    return;
                }
            }
            // exit_app is set once the user chooses rate or feedback; from then on back closes the
            // task without asking.
            if (!PrefUtils.getBoolean(MainActivity.this, "exit_app")) {
                showExitDialog(MY_TYPE_EXIT);
            } else {
                finishAffinity();
            }
        } else {
            if (!PrefUtils.getBoolean(MainActivity.this, "exit_app")) {
                showExitDialog(MY_TYPE_EXIT);
            } else {
                finishAffinity();
            }
        }
    }

    private static final int MY_TYPE_EXIT = 1;
    private static final int MY_TYPE_ADS = 2;

    public final void showExitDialog(int typeActionRate) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_exit_app, null);
        builder.setView(dialogView);
        Button btRate = dialogView.findViewById(R.id.rl_rate);
        Button btLater = dialogView.findViewById(R.id.tv_later);
        Button btExit = dialogView.findViewById(R.id.tv_exit);
        exitDialog = builder.create();
        exitDialog.show();

        btRate.setOnClickListener(view -> rateApp(typeActionRate, view));

        btLater.setOnClickListener(view -> openFeedback(typeActionRate, view));

        btExit.setOnClickListener(view -> onExitClicked(typeActionRate, view));

    }

    private void rateApp(int typeActionRate, View view) {
        PrefUtils.setBoolean(this, "RATE_FB_VIDEO", true);
        PrefUtils.setBoolean(this, "exit_app", true);
        String appPackageName = getApplicationContext().getPackageName();
        try {
            // Tries the store app's market scheme first and falls back to the web store page when
            // no activity handles it.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }

        exitDialog.dismiss();
        if (typeActionRate == MY_TYPE_EXIT) {
            finishAffinity();
        }

    }

    private void openFeedback(final int typeActionRate, final View view) {
        PrefUtils.setBoolean(this, "RATE_FB_VIDEO", true);
        PrefUtils.setBoolean(this, "exit_app", true);

        Intent intent = new Intent(this, FeedbackActivity.class);
        startActivity(intent);

        exitDialog.dismiss();
        if (typeActionRate == MY_TYPE_EXIT) {
            finishAffinity();
        }

    }


    private void onExitClicked(int typeActionRate, View view) {
        // Unlike the other two buttons, this one leaves exit_app unset, so the dialog appears
        // again on the next back press.
        PrefUtils.setBoolean(this, "RATE_FB_VIDEO", true);
        exitDialog.dismiss();
        if (typeActionRate == MY_TYPE_EXIT) {
            finishAffinity();
        }
    }

    @Override
    public void onDestroy() {

        if (exitDialog != null) {
            exitDialog.dismiss();
            exitDialog = null;
        }

        // Cleared on every destruction, so the RATE_FB_VIDEO flag set by the dialog buttons lasts
        // only while this activity lives.
        PrefUtils.setBoolean(this, "RATE_FB_VIDEO", false);
        super.onDestroy();
    }
}
