// Stands in for the PayPal checkout SDK's PayPalAddCardBody (not served); the code calls only its internal b(...).
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;

public class PayPalAddCardBody {
    public static void b(PayPalAddCardBody target, AddCardLoadingState state) {
    }
}
