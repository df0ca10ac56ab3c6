package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.alsavex.alaelnet.R;

/**
 * The download manager's settings, kept in the app's default preferences. The context and the
 * preferences are held under each name the callers read them by.
 */
public class AppSettings extends settings.SettingsSource {

    /** Defaults of the settings below. */
    public static final class Defaults {
        public static final String NAME = "AppSettings";
        public static final boolean roamingDisabled = false;
        public static final boolean unmeteredOnly = false;
    }

    public final Context appContext;
    public final SharedPreferences prefs;
    public final SharedPreferences pref;

    public AppSettings(Context context) {
        super(context);
        this.appContext = this.context;
        this.prefs = preferences;
        this.pref = preferences;
    }

    /** Downloads wait while the network is roaming. */
    public boolean isRoamingDisabled() {
        return preferences.getBoolean(context.getString(R.string.pref_key_disable_roaming), Defaults.roamingDisabled);
    }

    /** Downloads run only on unmetered networks. */
    public boolean isUnmeteredOnly() {
        return preferences.getBoolean(context.getString(R.string.pref_key_unmetered_only), Defaults.unmeteredOnly);
    }
}
