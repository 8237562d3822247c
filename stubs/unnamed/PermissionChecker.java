/*
 * A small runtime-permission helper that stands in for the permission library that
 * IntroduceActivity and FacebookFragment were written against. check() reports granted at once
 * when every permission is held; otherwise a headless fragment asks the activity for them and
 * reports the answer, showing the request's message when they are denied.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

public final class PermissionChecker {
    private static final int REQUEST_CODE = 1;

    public static PermissionRequest with(FragmentActivity activity) {
        return new Builder(activity);
    }

    public static final class Builder extends PermissionRequest {
        private final FragmentActivity activity;

        Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public void check() {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    RequestFragment fragment = new RequestFragment();
                    fragment.request = this;
                    activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNowAllowingStateLoss();
                    fragment.requestPermissions(permissions, REQUEST_CODE);
                    return;
                }
            }
            listener.onGranted();
        }
    }

    public static final class RequestFragment extends Fragment {
        Builder request;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (request == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                request.listener.onGranted();
            } else {
                Toast.makeText(request.activity, request.message, Toast.LENGTH_LONG).show();
                request.listener.onDenied();
            }
        }
    }
}
