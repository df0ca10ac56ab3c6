// Stands in for the PayPal checkout SDK's LinkTextView (not served); the code calls only its internal c(...).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

public class LinkTextView {
    public static void c(LinkTextView target, View view) {
    }
}
