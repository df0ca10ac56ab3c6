// Stands in for the PayPal auth SDK's OtpPhoneFragment (not served); the code calls only its internal r(...).
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.view.View;

public class OtpPhoneFragment {
    public static void r(OtpPhoneFragment target, View view) {
    }
}
