// Stands in for the Facebook SDK's LoginManager: nobody is signed in with Facebook, so logging out has nothing to do.
package com.facebook.login;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }
}
