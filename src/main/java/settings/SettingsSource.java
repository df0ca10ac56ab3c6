package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;

/**
 * Where the download manager's settings are read from: the app context and its default
 * preferences.
 */
public abstract class SettingsSource {

    /** Defaults the settings screens fall back on. */
    public static final class ThemeKeys {
        public static final String notifySound = Settings.System.DEFAULT_NOTIFICATION_URI.toString();
    }

    public final Context context;
    public final SharedPreferences preferences;

    protected SettingsSource(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
    }
}
