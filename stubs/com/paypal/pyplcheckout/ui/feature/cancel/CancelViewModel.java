// Stands in for the PayPal checkout SDK's CancelViewModel (not served).
package com.paypal.pyplcheckout.ui.feature.cancel;

public class CancelViewModel {
    public static class State {
    }
}
