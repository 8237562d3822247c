/*
 * Splash screen that asks for write access to external storage. Whether permission is granted or
 * denied, it opens MainActivity after 2.5 seconds and requests the shared interstitial. The time
 * the ad is shown is saved under time_show_ads, the same key MainActivity reads to space out its
 * own ads.
 */
package free.fb.videodownloader.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import free.fb.videodownloader.R;

import unnamed.AdManager;
import unnamed.PermissionChecker;
import unnamed.PermissionListener;
import unnamed.PermissionRequest;
import unnamed.PrefUtils;

public class IntroduceActivity extends AppCompatActivity {

    private Handler handler = new Handler();
    /**
     * Held in a field so onDestroy can remove this same Runnable instance from the handler.
     */
    private Runnable launchRunnable = this::launchMainActivity;

    private void launchMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(0, 0);
        finish();

        // The ad is requested after MainActivity has been started and this screen finished;
        // recordAdShowTime runs only if AdManager invokes the callback.
        AdManager.getInstance().showAd(this::recordAdShowTime);
    }

    private void recordAdShowTime() {
        PrefUtils.setLong(this, "time_show_ads", System.currentTimeMillis());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        PermissionRequest permissionRequest = PermissionChecker.with(this);
        permissionRequest.listener = new PermissionListener() {
            @Override
            public final void onGranted() {
                handler.postDelayed(launchRunnable, 2500);
            }

            @Override
            public final void onDenied() {
                handler.postDelayed(launchRunnable, 2500);
            }
        };
        permissionRequest.message = getString(R.string.noti_permission);
        permissionRequest.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ((PermissionChecker.Builder) permissionRequest).check();
    }

    @Override
    public void onDestroy() {
        // Cancels a pending launch, so leaving the splash within the delay does not open
        // MainActivity afterwards.
        if (handler != null) {
            handler.removeCallbacks(launchRunnable);
        }
        super.onDestroy();
    }

}
