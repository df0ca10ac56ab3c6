// Stands in for the PayPal checkout SDK's CardUiModel (not served).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class CardUiModel {
    public static class AddCardUiModel {
        public static class Native {
        }

        public static class Web {
        }
    }
}
