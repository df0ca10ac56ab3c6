// Stands in for the PayPal checkout SDK's NativeAuthParentFragment (not served); the code calls only its internal o(...).
package com.paypal.pyplcheckout.ui.feature.auth;

import android.view.View;

public class NativeAuthParentFragment {
    public static void o(NativeAuthParentFragment target, View view) {
    }
}
