package managers;

import android.content.SharedPreferences;

/** The analytics state kept for the signed-in user; cleared on sign-out. */
public class AnalyticsManager {

    public final SharedPreferences preferences;

    public AnalyticsManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void clear() {
        preferences.edit().remove("analytics").apply();
    }
}
