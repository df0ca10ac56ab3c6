// Stands in for the PayPal auth SDK's OtpLoginFragment (not served); the code calls only its internal q(...), s(...).
package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.view.View;

public class OtpLoginFragment {
    public static void q(OtpLoginFragment target, View view) {
    }

    public static void s(OtpLoginFragment target, View view) {
    }
}
