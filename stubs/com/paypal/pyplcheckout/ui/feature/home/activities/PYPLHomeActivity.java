// Stands in for the PayPal checkout SDK's PYPLHomeActivity (not served); the code calls only its internal I(...), K(...), L(...).
package com.paypal.pyplcheckout.ui.feature.home.activities;

import com.paypal.pyplcheckout.ui.feature.cancel.CancelViewModel;

public class PYPLHomeActivity {
    public static void I(PYPLHomeActivity target, boolean value) {
    }

    public static void K(PYPLHomeActivity target, boolean value) {
    }

    public static void L(PYPLHomeActivity target, CancelViewModel.State state) {
    }
}
