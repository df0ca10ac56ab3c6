// Stands in for the PayPal checkout SDK's AvailablePpBalanceView (not served); the code calls only its internal c(...), e(...).
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

public class AvailablePpBalanceView {
    public static void c(AvailablePpBalanceView target, AvailableBalanceState state) {
    }

    public static void e(AvailablePpBalanceView target, boolean value) {
    }
}
