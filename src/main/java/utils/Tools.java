package utils;

import android.content.Context;

import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.google.gson.Gson;

import api.ApiHolder;

/**
 * Small helpers of the screens.
 */
public final class Tools {

    private Tools() {
    }

    /** Converts dp to whole pixels on this device. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The id of the signed-in account, as AuthManager keeps it; null when nobody is signed in. */
    public static Integer getProfileId() {
        String user = ApiHolder.tokenManager.preferences.getString("user", "{}");
        return new Gson().fromJson(user, UserAuthInfo.class).getId();
    }
}
