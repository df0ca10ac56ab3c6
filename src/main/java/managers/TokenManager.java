package managers;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import auth.AuthResponse;

/**
 * Keeps the access token of the signed-in account (the login answer) in the preferences. With
 * no account signed in, getToken gives an empty answer whose access token is null.
 */
public class TokenManager {

    public final SharedPreferences preferences;

    public TokenManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public AuthResponse getToken() {
        return new Gson().fromJson(preferences.getString("token", "{}"), AuthResponse.class);
    }

    /** getToken, as the episode rows call it. */
    public AuthResponse getAuth() {
        return getToken();
    }

    public void saveToken(AuthResponse token) {
        preferences.edit().putString("token", new Gson().toJson(token)).apply();
    }

    public void clear() {
        preferences.edit().remove("token").apply();
    }
}
