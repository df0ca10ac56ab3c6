package config;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import settings.SettingsResponse;

/**
 * Holds the app settings. The last settings fetched from the server are kept in the preferences,
 * so they are at hand on the next start before a new fetch completes.
 */
public class AdConfigProvider {

    public static final String SETTINGS_KEY = "settings";

    public final SharedPreferences preferences;

    public AdConfigProvider(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Empty settings (every flag off) until the first fetch has been saved. */
    public SettingsResponse getSettings() {
        return new Gson().fromJson(preferences.getString(SETTINGS_KEY, "{}"), SettingsResponse.class);
    }

    /** The same settings, as the streaming screens ask for them. */
    public SettingsResponse getConfig() {
        return getSettings();
    }

    /** The same settings, as the ad and quality listeners name them. */
    public SettingsResponse getAdConfig() {
        return getSettings();
    }

    /** The same settings, as the anime episode and player listeners name them. */
    public SettingsResponse getPrefs() {
        return getSettings();
    }

    /** The same settings, as the player's media lists and ad listeners name them. */
    public SettingsResponse get() {
        return getSettings();
    }

    /** The same settings, as the unity listeners name them. */
    public SettingsResponse getAdSettings() {
        return getSettings();
    }

    /** The app's backend profile, as the featured rows read it: its id is the {code} path value. */
    public Profile getProfile() {
        return new Profile(getSettings().apiKey);
    }

    public static class Profile {
        public final String id;

        public Profile(String id) {
            this.id = id;
        }
    }

    public void saveSettings(SettingsResponse settings) {
        preferences.edit().putString(SETTINGS_KEY, new Gson().toJson(settings)).apply();
    }

    /** Forgets the stored settings (on sign-out); the splash screen loads them again. */
    public void clear() {
        preferences.edit().remove(SETTINGS_KEY).apply();
    }
}
