// Stands in for the PayPal checkout SDK's PayPalExpandedCartDetails (not served); the code calls only its internal k(...).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalExpandedCartDetails {
    public static void k(PayPalExpandedCartDetails target, ContingencyEventsModel model) {
    }
}
