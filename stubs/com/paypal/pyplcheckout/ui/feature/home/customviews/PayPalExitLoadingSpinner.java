// Stands in for the PayPal checkout SDK's PayPalExitLoadingSpinner (not served); the code calls only its internal a(...), c(...).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PayPalExitLoadingSpinner {
    public static void a(PayPalExitLoadingSpinner target, EventType eventType, ResultData resultData) {
    }

    public static void c(PayPalExitLoadingSpinner target, EventType eventType, ResultData resultData) {
    }
}
