/*
 * Static helpers for the downloader screens: pixel conversion, a connectivity check, size and
 * duration text, the download folder read from default preferences, and a text share chooser. The
 * two folder methods read the same "key_path" preference with the same default folder under
 * external storage.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.TypedValue;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class AppUtils {
    private static final DecimalFormat sizeFormat = new DecimalFormat("0.00");

    // Convert to pixels
    public static int dpToPx(Context context) {
        // The dp value is fixed at 2 whatever the caller wants; on a display of density 3.0 this
        // returns round(6.0) = 6.
        Resources r = context.getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.f, r.getDisplayMetrics()));
    }

    /**
     * Counts only mobile and Wi-Fi as online, checking mobile first; any exception, such as a
     * missing service, yields false.
     */
    public static boolean isNetworkAvailable(Context c) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
            networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Divides bytes by 1,048,576 and shows two decimals: 1,572,864 of 10,485,760 gives
     * "1.50M/10.00M"; the decimal separator follows the default locale.
     */
    public static String formatSizeProgress(long currentSize, long maxSize) {
        return sizeFormat.format(currentSize / (1024 * 1024f)) + "M/" + sizeFormat.format(maxSize / (1024 * 1024f)) + "M";
    }

    /**
     * mkdir creates only the last folder, so if a parent is missing the folder stays absent, yet
     * its path is still returned.
     */
    public static String getDownloadPath(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        File dir = new File(preferences.getString("key_path", new File(Environment.getExternalStorageDirectory(),
                "VIDEO_FB").getAbsolutePath()));
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Same folder as getDownloadPath, but mkdirs also creates missing parents, and the File itself
     * is returned.
     */
    public static File getDownloadDir(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        File dir = new File(preferences.getString("key_path", new File(Environment.getExternalStorageDirectory(),
                "VIDEO_FB").getAbsolutePath()));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Sends title as the subject and share as the body through a chooser, so the user picks the
     * receiving app.
     */
    public static void shareLink(Context context, String title, String share) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sendIntent.putExtra(Intent.EXTRA_TEXT, share);
        context.startActivity(Intent.createChooser(sendIntent, "Share Link Video"));
    }

    //convert ms to second,minute, hour

    public static String formatDuration(long duration) {
        // Negative input is clamped, so it prints "00:00".
        if (duration < 0) {
            duration = 0;
        }
        // Hours are taken whole, and minutes and seconds are remainders: 3,725,000 ms gives 1 h, 2
        // min, 5 s and "01:02:05"; 65,000 ms has no hours and gives "01:05".
        long hour = TimeUnit.MILLISECONDS.toHours(duration);
        long minute = TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(hour);
        long second = TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.HOURS.toSeconds(hour) - TimeUnit.MINUTES.toSeconds(minute);
        if (hour > 0) {
            return String.format(Locale.getDefault(), "%1$02d:%2$02d:%3$02d",
                    hour,
                    minute,
                    second);
        } else return String.format(Locale.getDefault(), "%1$02d:%2$02d",
                minute,
                second);
    }
    
}
