// Stands in for the Facebook SDK's LoginFragment; the code calls only its internal o(...).
package com.facebook.login;

public class LoginFragment {
    public static void o(LoginFragment fragment, LoginClient.Result result) {
    }
}
