package com.applovin.impl;

import managers.ProfileManager;

/** Premium check shared by every screen that gates streams, downloads and ads. */
public final class tt_2 {
    /** The signed-in user's subscription flag: 1 subscribed (premium), 0 not. */
    public static int c(ProfileManager profileManager) {
        return profileManager.getUser().getSubscribed();
    }

    public static int c(managers.AuthManager authManager) {
        return authManager.getUserInfo().getSubscribed();
    }

    /** The same flag, for the screens that hold the token store. */
    public static int c(managers.TokenManager tokenManager) {
        return c(tokenManager.preferences);
    }

    /** The same flag, read from the preferences where the signed-in user is kept. */
    public static int c(android.content.SharedPreferences preferences) {
        return new ProfileManager(preferences).getUser().getSubscribed();
    }
}
