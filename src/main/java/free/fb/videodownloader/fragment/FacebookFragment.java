/*
 * Shows Facebook's mobile site in a WebView and catches any navigation to a link containing "mp4".
 * The direct video address is pulled out of the link's "src=" parameter into the url field, and a
 * dialog offers download, play, share or cancel. PageWebViewClient writes url and
 * OptionClickListener reads it, so each dialog acts on the most recently caught link. Downloads go
 * through DownloadService, gated first by a stored storage-permission flag and then by a 40-second
 * ad throttle kept in preferences. The options menu reloads the home page or, after confirmation,
 * clears all cookies and restarts the host activity to log out.
 */
package free.fb.videodownloader.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import free.fb.videodownloader.R;
import free.fb.videodownloader.activity.MainActivity;
import free.fb.videodownloader.service.DownloadService;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import unnamed.PermissionRequest;
import unnamed.PermissionListener;
import unnamed.PermissionChecker;
import unnamed.BaseFragment;
import unnamed.DownloadItem;
import unnamed.OptionItem;
import unnamed.PrefUtils;
import unnamed.AppUtils;
import unnamed.FbAdManager;
import unnamed.AdFlowListener;

public class FacebookFragment extends BaseFragment {

    @BindView(R.id.progress_bar)
    ProgressBar mProgress;
    @BindView(R.id.web_view)
    public WebView mWebView;

    /**
     * Host activity captured in onAttach; used as the Context for dialogs, preferences, permission
     * checks and downloads.
     */
    private MainActivity activity;
    /**
     * Direct video address from the latest caught mp4 link; written by PageWebViewClient, read by
     * every OptionClickListener branch, and overwritten by each new catch.
     */
    private String url;
    private OptionItem[] options;
    private ListAdapter adapter;

    public static FacebookFragment newInstance() {
        return new FacebookFragment();
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void initData() {
        setHasOptionsMenu(true);
        // The order here is the contract with OptionClickListener.onClick: position 0 downloads, 1
        // plays, 2 shares and 3 cancels, so reordering or inserting items changes which action a
        // row triggers.
        options = new OptionItem[]{new OptionItem(R.string.download, R.drawable.ic_download),
                new OptionItem(R.string.play, R.drawable.ic_play),
                new OptionItem(R.string.share, R.drawable.ic_share),
                new OptionItem(R.string.cancel, R.drawable.ic_delete)
        };

        adapter = new OptionsAdapter(getActivity(), options);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a MainActivity.
        activity = (MainActivity) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cookies are accepted so the Facebook login session persists across page loads;
        // confirmLogout clears the same store.
        CookieSyncManager.createInstance(activity);
        CookieManager.getInstance().setAcceptCookie(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public final void onProgressChanged(WebView view, int progress) {
            }

            @Override
            public final Bitmap getDefaultVideoPoster() {
                return super.getDefaultVideoPoster();
            }
        });
        mWebView.setWebViewClient(new PageWebViewClient());
        WebSettings settings = mWebView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptEnabled(true);
        settings.setUserAgentString("Mozilla/5.0 (Linux; U; Android 2.0; en-us; Droid Build/ESD20) AppleWebKit/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17");
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        // Follows the system font size: a fontScale of 1.15 gives a text zoom of 115 percent.
        settings.setTextZoom((int) (getResources().getConfiguration().fontScale * 100));
        // On first creation the home page is loaded; after a recreation the WebView's saved state
        // is restored instead, so the user stays on the page they were on.
        if (savedInstanceState == null) {
            mWebView.loadUrl("https://www.facebook.com");
            mWebView.setId(getResources().getInteger(R.integer.valurof));
            mWebView.setInitialScale(0);
            mWebView.requestFocus();
            mWebView.requestFocusFromTouch();
        } else {
            mWebView.restoreState(savedInstanceState);
            mWebView.setId(getResources().getInteger(R.integer.valurof));
            mWebView.requestFocus();
            mWebView.requestFocusFromTouch();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_facebook, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_reload) {
            mWebView.loadUrl("https://www.facebook.com");
        } else if (item.getItemId() == R.id.action_logout) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(getString(R.string.logout_fb));
            builder.setMessage(getString(R.string.content_logout));
            builder.setPositiveButton(getString(R.string.action_yes), (dialog, which) -> confirmLogout(dialog, which));
            builder.setNegativeButton(getString(R.string.action_no), (dialog, which) -> dismissDialog(dialog, which));
            builder.create().show();
        }
        // The superclass result is returned for every item, including the two handled here.
        return super.onOptionsItemSelected(item);
    }

    private void confirmLogout(DialogInterface dialog, int which) {
        dialog.dismiss();
        CookieSyncManager.createInstance(activity);
        // Removing every cookie drops the Facebook session, and finishing then restarting the
        // activity with its own intent starts the screen again without it.
        CookieManager.getInstance().removeAllCookie();
        getActivity().finish();
        startActivity(getActivity().getIntent());
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public final class PageWebViewClient extends WebViewClient {

        @Override
        @SuppressLint("SetJavaScriptEnabled")
        public final boolean shouldOverrideUrlLoading(WebView view, String linkVideo) {
            // Any link whose text contains "mp4" is treated as a video; returning true keeps the
            // WebView from navigating and shows the option dialog instead.
            if (linkVideo.contains("mp4")) {
                try {
                    // Extract the direct video link from the "src=" parameter of the decoded link
                    String url = URLDecoder.decode(linkVideo, "ASCII");
                    // Both markers must be present, with "src=" before "&source". Otherwise
                    // substring throws StringIndexOutOfBoundsException, which the catch below
                    // handles.
                    url = url.substring(url.indexOf("src="), url.indexOf("&source"));
                    // Keeps only the part from "https:" on: for decoded text a + "src=" + "https:"
                    // + p + "&source" + b the stored url is "https:" + p. With no "https:" the
                    // index is -1, substring throws, and the catch leaves the link to the WebView.
                    FacebookFragment.this.url = url.substring(url.indexOf("https:"));
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    // OptionClickListener receives the WebView so its branches can resume it after
                    // the dialog closes.
                    builder.setTitle(getString(R.string.choose_option)).setAdapter(adapter, new OptionClickListener(view));
                    builder.create().show();
                    return true;
                } catch (UnsupportedEncodingException | IllegalArgumentException | IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                // Reached only when decoding or extraction fails, so the WebView handles the link as
                // usual.
                return false;
            }
            return super.shouldInterceptRequest(view, linkVideo) != null;
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the progress bar once a page finishes; nothing in this class shows it again.
            mProgress.setVisibility(View.GONE);
            try {
                URLDecoder.decode(url, "ASCII");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onLoadResource(WebView view, String url) {

        }
    }

    @SuppressWarnings("NullableProblems")
    final class OptionClickListener implements DialogInterface.OnClickListener {

        final WebView webView;

        OptionClickListener(WebView webView) {
            this.webView = webView;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            String url;
            if (which == 0) {
                dialog.cancel();
                webView.onResume();
                url = FacebookFragment.this.url;
                // Only https or ftp addresses are acted on; anything else makes the download row
                // do nothing.
                if (url.matches("^(https|ftp)://.*$")) {
                    FacebookFragment.this.url = url.substring(5);
                    // Rebuilds the address with an "https" prefix after its first five characters;
                    // for "https" + r those five characters are exactly "https", so the result is
                    // "https" + r again.
                    FacebookFragment.this.url = "https" + FacebookFragment.this.url;
                    // The stored flag skips the runtime permission request once storage access has
                    // been granted; until then the request path below runs on every download tap.
                    if (PrefUtils.getBoolean(activity, "permission_status")) {
                        // Example: with the last ad-flow download stored at 100000 ms, a tap at
                        // 130000 ms (30000 later) downloads directly, while a tap at 145000 ms
                        // (45000 later) goes through the ad flow.
                        long now = System.currentTimeMillis();
                        // Show an ad before the download at most once every 40 seconds
                        if (now - PrefUtils.getLong(activity, "time_ads_download") >= 40000L) {
                            FbAdManager fbAdManager = FbAdManager.getInstance();
                            FbAdManager.AdCloseListener adCloseListener = () -> downloadVideoAfterAd();

                            if (fbAdManager.mAdMob != null) {
                                // The listener is installed before showing so that closing the ad
                                // calls downloadVideoAfterAd through adCloseListener.
                                fbAdManager.mAdMob.setAdListener(new AdFlowListener(fbAdManager, adCloseListener));
                            }
                            if (fbAdManager.mAdMob != null && fbAdManager.mAdMob.isLoaded()) {
                                fbAdManager.mAdMob.show();
                            } else {
                                if (adCloseListener != null) {
                                    // When no ad is ready the download starts at once and a new ad
                                    // is requested for a later tap; the timestamp is still
                                    // updated, which opens a new 40-second window.
                                    adCloseListener.onAdClose();
                                    fbAdManager.requestAd();
                                }
                            }
                        } else {
                            // Inside the window, downloads start directly and leave the stored
                            // timestamp unchanged.
                            DownloadService.startDownload(activity, new DownloadItem(FacebookFragment.this.url));
                        }
                    } else {
                        PermissionRequest permissionBuilder = PermissionChecker.with(activity);
                        // On grant the download starts only if the network is available, and in
                        // either case the flag is stored so later taps skip this request.
                        permissionBuilder.listener = new PermissionListener() {
                            @Override
                            public final void onGranted() {
                                if (AppUtils.isNetworkAvailable(activity)) {
                                    DownloadService.startDownload(activity, new DownloadItem(FacebookFragment.this.url));
                                } else {
                                    Toast.makeText(activity, getString(R.string.check_network), Toast.LENGTH_SHORT).show();
                                }
                                PrefUtils.setBoolean(activity, "permission_status", true);
                            }

                            @Override
                            public final void onDenied() {
                                // A denial clears the flag, so the next download tap asks again.
                                PrefUtils.setBoolean(activity, "permission_status", false);
                            }
                        };
                        permissionBuilder.message = getString(R.string.noti_permission);
                        permissionBuilder.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        ((PermissionChecker.Builder) permissionBuilder).check();
                    }
                }
            } else if (which == 1) {
                dialog.cancel();
                mWebView.onResume();
                url = FacebookFragment.this.url;
                // Same "https" rebuild as the download row, but into a local copy; addresses that
                // do not match become null.
                if (url.matches("^(https|ftp)://.*$")) {
                    url = "https" + url.substring(5);
                } else {
                    url = null;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), "video/*");
                PackageManager packageManager = activity.getPackageManager();
                List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
                if (list != null && list.size() > 0) {
                    startActivity(Intent.createChooser(intent, getResources().getString(R.string.choose_player)));
                }
            } else if (which == 2) {
                dialog.cancel();
                webView.onResume();
                url = FacebookFragment.this.url;
                if (url.matches("^(https|ftp)://.*$")) {
                    url = "https" + url.substring(5);
                } else {
                    url = null;
                }
                AppUtils.shareLink(activity, getResources().getString(R.string.share_video), url);
            } else if (which == 3) {
                dialog.cancel();
                mWebView.onResume();
            }
        }

        /**
         * Runs after the ad closes, or at once when no ad is loaded; recording the time here
         * starts the 40-second window checked in onClick.
         */
        private void downloadVideoAfterAd() {
            DownloadService.startDownload(activity, new DownloadItem(FacebookFragment.this.url));
            PrefUtils.setLong(activity, "time_ads_download", System.currentTimeMillis());
        }
    }

    /**
     * Renders each option row from dialog_view, filling text1 and imgView from the matching
     * OptionItem.
     */
    final class OptionsAdapter extends ArrayAdapter<OptionItem> {

        OptionsAdapter(Context context, OptionItem[] options) {
            super(context, R.layout.dialog_view, R.id.text1, options);
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            View v;
            TextView tv;
            ImageView iv;
            v = super.getView(position, convertView, parent);
            tv = v.findViewById(R.id.text1);
            iv = v.findViewById(R.id.imgView);
            // Reads the fragment's options array by position, the same array given to the
            // constructor in initData; the text that super.getView set is replaced by the title
            // resource.
            tv.setText(options[position].titleRes);
            iv.setImageResource(options[position].iconRes);
            return v;
        }
    }

}
