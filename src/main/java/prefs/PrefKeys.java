package prefs;

import app.injection.ApplicationModule;
import keys.PreferenceKeys;

/** The verification value's preference key and the value it holds until the check has passed. */
public final class PrefKeys {

    public static String getKey() {
        return PreferenceKeys.key();
    }

    public static String getDefaultValue() {
        return ApplicationModule.getDefaultToken();
    }
}
