// Stands in for the PayPal checkout SDK's PayPalEnterLoadingSpinner (not served); the code calls only its internal b(...).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalEnterLoadingSpinner {
    public static class LoadingTextPhases {
    }

    public static void b(PayPalEnterLoadingSpinner target, LoadingTextPhases phase) {
    }
}
