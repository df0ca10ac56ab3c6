package managers;

import android.content.SharedPreferences;

import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import auth.AuthResponse;
import auth.DeleteResponse;

/**
 * Keeps the signed-in user, as the user endpoint returned it with the account's token, in the
 * preferences. With no user signed in, getUserInfo gives an empty user whose id and token are null.
 */
public class AuthManager {

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public AuthManager(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    /** The account profile in use, as stored under profile_id, profile_name and profile_avatar. */
    public DeleteResponse getCurrentProfile() {
        JsonObject profile = new JsonObject();
        profile.addProperty("id", preferences.getString("profile_id", null));
        profile.addProperty("name", preferences.getString("profile_name", null));
        profile.addProperty("avatar", preferences.getString("profile_avatar", null));
        return new Gson().fromJson(profile, DeleteResponse.class);
    }

    /** Keeps the profile picked on the profiles screen where getCurrentProfile reads it. */
    public void saveProfile(DeleteResponse profile) {
        editor.putString("profile_id", String.valueOf(profile.getId())).putString("profile_name", profile.getName())
                .putString("profile_avatar", profile.getAvatar()).apply();
    }

    /** The signed-in account's token, as stored under token; its access token is null when signed out. */
    public AuthResponse getAccount() {
        return new Gson().fromJson(preferences.getString("token", "{}"), AuthResponse.class);
    }

    public UserAuthInfo getUserInfo() {
        return new Gson().fromJson(preferences.getString("user", "{}"), UserAuthInfo.class);
    }

    /** Keeps the user with the signed-in account's token on it, where the screens read it (getUserInfo().getToken()). */
    public void saveUser(UserAuthInfo user) {
        user.setToken(getAccount().getAccessToken());
        preferences.edit().putString("user", new Gson().toJson(user)).apply();
    }

    /** Forgets the signed-in account: the stored user and the token that getAccount reads. */
    public void clear() {
        preferences.edit().remove("user").remove("token").apply();
    }
}
