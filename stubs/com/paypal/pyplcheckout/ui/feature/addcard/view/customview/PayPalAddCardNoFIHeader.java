// Stands in for the PayPal checkout SDK's PayPalAddCardNoFIHeader (not served); the code calls only its internal a(...), b(...).
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import android.view.View;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;

public class PayPalAddCardNoFIHeader {
    public static void a(PayPalAddCardNoFIHeader target, AddCardLoadingState state) {
    }

    public static void b(PayPalAddCardNoFIHeader target, View view) {
    }
}
