// Stands in for the PayPal checkout SDK's SingleLiveEvent (not served); the code calls only its internal a(...).
package com.paypal.pyplcheckout.ui.utils;

public class SingleLiveEvent {
    public static void a(SingleLiveEvent target, Object value) {
    }
}
