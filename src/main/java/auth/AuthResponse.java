package auth;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of login, register and the social logins: the account's access token.
 */
public class AuthResponse {

    @SerializedName("access_token")
    public String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
