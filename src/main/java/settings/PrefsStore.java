package settings;

import android.content.SharedPreferences;

/** The store over the "Preferences" file. */
public class PrefsStore {

    public final SharedPreferences preferences;

    public PrefsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
