/*
 * Static helpers that read device, system and stored-settings state. The network check combines
 * the live connection from ConnectivityState with two AppSettings flags. The battery helpers read
 * system values, and the theme helper maps a stored preference onto a translucent style. A
 * settings source that is not an AppSettings, or a Uri without a scheme, raises an exception.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alsavex.alaelnet.R;

import app.network.ConnectivityState;
import prefs.AppSettings;
import settings.SettingsSource;
import providers.DownloadManagerProvider;
import app.ui.handlers.InfoPieceUtils;

import java.util.regex.Pattern;

/**
 * Utils methods.
 */
public final class AppUtils {

    /**
     * The pattern is case-insensitive. Group 1 is the scheme part, such as data: in
     * data:text/plain, and group 2 is the rest, text/plain.
     */
    public static final Pattern urlPattern = Pattern.compile(
            "(?i)((?:http|https|file|chrome)://|(?:inline|data|about|javascript):)(.*)");

    public static boolean isNetworkAllowed(@NonNull SettingsSource settingsSource,
                                           @NonNull ConnectivityState connectivityState) {
        NetworkInfo networkInfo = connectivityState.getNetworkInfo();
        // With no active or connected network the result is false, before any setting is read.
        if (networkInfo == null || !networkInfo.isConnected()) return false;

        // settingsSource must be an AppSettings; any other implementation throws
        // ClassCastException here.
        AppSettings appSettings = (AppSettings) settingsSource;
        boolean preferWifiFlag = appSettings.isRoamingDisabled();
        boolean disableConnectionFlag = appSettings.isUnmeteredOnly();

        int sdk = Build.VERSION.SDK_INT;
        NetworkCapabilities capabilities = connectivityState.getNetworkCapabilities();
        // Unmetered when the network says so or the system does not report the active network as metered
        boolean unmetered = capabilities != null && capabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                || !((ConnectivityManager) connectivityState.context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).isActiveNetworkMetered();
        // Example: with isUnmeteredOnly true on a metered network, unmetered is false and the
        // method returns false whatever the roaming result is.
        boolean meteredAllowed = !disableConnectionFlag || unmetered;

        boolean roamingAllowed;
        // API 28 and up relies on the NOT_ROAMING capability. With roaming disabled and null
        // capabilities, the network is refused.
        if (sdk >= 28) {
            roamingAllowed = !preferWifiFlag || capabilities != null && capabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
        } else {
            NetworkInfo currentInfo = connectivityState.getNetworkInfo();
            // Older releases re-read NetworkInfo and use isRoaming. A null result here also
            // refuses the network.
            roamingAllowed = currentInfo != null && !(preferWifiFlag && currentInfo.isRoaming());
        }
        return meteredAllowed && roamingAllowed;
    }

    public static float getBatteryLevel(@NonNull Context context) {
        Intent batteryIntent = InfoPieceUtils.registerReceiverWith(Intent.ACTION_BATTERY_CHANGED, context, null);
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if(level != -1 && scale != -1) {
            // Example: level 150 and scale 200 give 75.0. A scale of 0 gives Infinity or NaN
            // rather than an exception.
            return ((float) level / (float) scale) * 100.0f;
        }
        // 50 is returned when either extra is missing.
        return 50f;
    }

    @Nullable
    public static ClipData getPrimaryClip(@NonNull Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        boolean prm = cm.hasPrimaryClip();
        if (!prm) return null;

        ClipData primaryClip = cm.getPrimaryClip();
        // A clip with no items is reported as null, the same as no clip at all.
        if (primaryClip == null || primaryClip.getItemCount() == 0) return null;
        return primaryClip;
    }

    public static int getLowBatteryWarningLevel() {
        // getIdentifier returns 0 when the resource is absent, and getInteger(0) then throws
        // Resources.NotFoundException.
        return Resources.getSystem().getInteger(Resources.getSystem()
                .getIdentifier("config_lowBatteryWarningLevel", "integer", "android"));
    }

    public static int getThemeStyle(@NonNull Context context) {
        AppSettings appSettingsProvider = DownloadManagerProvider.getSettings(context);
        Context settingsContext = appSettingsProvider.context;
        String themeKey = settingsContext.getString(R.string.pref_key_theme);
        String defaultsName = AppSettings.Defaults.NAME;
        int defaultMode = Integer.parseInt(settingsContext.getString(R.string.pref_theme_light_value));
        // The stored value defaults to the light value parsed from resources. A non-numeric
        // resource string throws NumberFormatException.
        int mode = appSettingsProvider.prefs.getInt(themeKey, defaultMode);
        if (mode == Integer.parseInt(context.getString(R.string.pref_theme_light_value))) {
            return R.style.AppTheme_Translucent;
        } else if (mode == Integer.parseInt(context.getString(R.string.pref_theme_dark_value))) {
            return R.style.AppTheme_Translucent_Dark;
        } else if (mode == Integer.parseInt(context.getString(R.string.pref_theme_black_value))) {
            return R.style.AppTheme_Translucent_Black;
        } else {
            // A stored value that matches none of the three theme values falls back to the light
            // translucent style.
            return R.style.AppTheme_Translucent;
        }
    }

    public static boolean isFileUri(@NonNull Uri uri) {
        String uriScheme = uri.getScheme();
        if (uriScheme != null) {
            // The match is case-sensitive, so only the exact scheme file returns true.
            return uriScheme.equals("file");
        } else {
            // A Uri with no scheme, such as one parsed from a bare path, throws instead of
            // returning false.
            throw new IllegalArgumentException("Scheme of " + uri.getPath() + " is null");
        }
    }
}
