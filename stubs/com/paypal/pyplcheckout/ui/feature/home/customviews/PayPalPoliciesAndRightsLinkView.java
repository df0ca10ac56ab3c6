// Stands in for the PayPal checkout SDK's PayPalPoliciesAndRightsLinkView (not served); the code calls only its internal a(...), g(...).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

public class PayPalPoliciesAndRightsLinkView {
    public static void a(PayPalPoliciesAndRightsLinkView target, View view) {
    }

    public static void g(PayPalPoliciesAndRightsLinkView target, Boolean value) {
    }
}
