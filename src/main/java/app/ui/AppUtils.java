package app.ui;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alsavex.alaelnet.R;
import com.bumptech.glide.Glide;

import java.util.Locale;

/**
 * The app's shared UI helpers.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** True when the active network is connected. */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Gives a screen's root layout the app background. */
    public static void setupView(Context context, View rootLayout) {
        rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.app_background));
    }

    /**
     * Lays the activity out behind the status bar when fullScreen is set, and gives the status bar
     * the colour statusBarColor (0 is transparent).
     */
    public static void setupWindow(Activity activity, boolean fullScreen, int statusBarColor) {
        Window window = activity.getWindow();
        if (fullScreen) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        window.setStatusBarColor(statusBarColor);
    }

    /** Converts dp to whole pixels on this device. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Loads the image at url into imageView, cropped to fill it. */
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    /** The device's Android id, used to tell this device's history and resume points apart. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isRtl(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }
}
