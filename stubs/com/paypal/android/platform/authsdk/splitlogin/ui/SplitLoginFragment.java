// Stands in for the PayPal auth SDK's SplitLoginFragment (not served); the code calls only its internal n(...), p(...).
package com.paypal.android.platform.authsdk.splitlogin.ui;

import android.view.View;

public class SplitLoginFragment {
    public static void n(SplitLoginFragment target, View view) {
    }

    public static void p(SplitLoginFragment target, View view) {
    }
}
