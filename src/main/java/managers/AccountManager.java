package managers;

import android.content.SharedPreferences;

import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.google.gson.Gson;

import api.ApiService;
import auth.AuthResponse;
import io.reactivex.schedulers.Schedulers;

/**
 * The login state the screens check: the stored login answer (access token) and user, which
 * TokenManager and AuthManager keep under the same keys, and a refresh of the user from the
 * user endpoint.
 */
public class AccountManager {

    public final ApiService apiService;
    public final SharedPreferences preferences;

    public AccountManager(ApiService apiService, SharedPreferences preferences) {
        this.apiService = apiService;
        this.preferences = preferences;
    }

    public AuthResponse getToken() {
        return new Gson().fromJson(preferences.getString("token", "{}"), AuthResponse.class);
    }

    public void saveToken(AuthResponse token) {
        preferences.edit().putString("token", new Gson().toJson(token)).apply();
    }

    public UserAuthInfo getUser() {
        return new Gson().fromJson(preferences.getString("user", "{}"), UserAuthInfo.class);
    }

    /** The login state as the episode lists check it: its user is null while no account is signed in. */
    public AuthInfo getAuthInfo() {
        return new AuthInfo(getToken().getAccessToken() == null ? null : getUser());
    }

    /** getAuthInfo, as the featured rows call it. */
    public AuthInfo getAuthData() {
        return getAuthInfo();
    }

    public static class AuthInfo {
        public final UserAuthInfo user;

        public AuthInfo(UserAuthInfo user) {
            this.user = user;
        }

        public UserAuthInfo getUser() {
            return user;
        }
    }

    /** Fetches the user again (subscription, devices, profiles) and stores it; errors keep the old one. */
    public void refresh() {
        apiService.getUser().subscribeOn(Schedulers.io()).subscribe(
                user -> new AuthManager(preferences).saveUser(user),
                error -> { });
    }
}
