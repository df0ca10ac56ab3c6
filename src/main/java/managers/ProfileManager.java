package managers;

import android.content.SharedPreferences;

import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.google.gson.Gson;

/**
 * The signed-in user and the profile chosen on the profiles screen, both as AuthManager keeps
 * them in the preferences. Each is an empty object, id null, until it is set.
 */
public class ProfileManager {

    public final SharedPreferences preferences;

    public ProfileManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public UserAuthInfo getUser() {
        return new Gson().fromJson(preferences.getString("user", "{}"), UserAuthInfo.class);
    }

    /** The same user, as the details screens ask for it. */
    public UserAuthInfo getUserInfo() {
        return getUser();
    }

    /** The signed-in user, as the comment rows name it. */
    public UserAuthInfo getAuthInfo() {
        return getUser();
    }

    /** The chosen profile, as AuthManager keeps it (profile_id, profile_name, profile_avatar). */
    public UserAuthInfo getProfile() {
        return new Gson().fromJson(new Gson().toJsonTree(new AuthManager(preferences).getCurrentProfile()), UserAuthInfo.class);
    }

    /** The signed-in user, as the resume bars and the watch-status saves name it. */
    public UserAuthInfo getMainAccount() {
        return getUser();
    }

    /** The chosen profile, as the watch-status saves name it. */
    public UserAuthInfo getGuestAccount() {
        return getProfile();
    }

    /** The signed-in user, as the episode dialogs name it. */
    public UserAuthInfo getUserData() {
        return getUser();
    }

    /** The chosen profile, as the episode dialogs name it. */
    public UserAuthInfo getProfileData() {
        return getProfile();
    }
}
