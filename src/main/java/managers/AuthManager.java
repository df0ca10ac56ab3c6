package managers;

import android.content.SharedPreferences;

import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.google.gson.Gson;

/**
 * Keeps the signed-in user, as the user endpoint returned it, in the preferences. With no user
 * signed in, getUserInfo gives an empty user whose id is null.
 */
public class AuthManager {

    public final SharedPreferences preferences;

    public AuthManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public UserAuthInfo getUserInfo() {
        return new Gson().fromJson(preferences.getString("user", "{}"), UserAuthInfo.class);
    }

    public void saveUser(UserAuthInfo user) {
        preferences.edit().putString("user", new Gson().toJson(user)).apply();
    }

    public void clear() {
        preferences.edit().remove("user").apply();
    }
}
