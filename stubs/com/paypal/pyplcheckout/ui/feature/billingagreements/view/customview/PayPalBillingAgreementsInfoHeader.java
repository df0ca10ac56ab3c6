// Stands in for the PayPal checkout SDK's PayPalBillingAgreementsInfoHeader (not served); the code calls only its internal a(...), b(...).
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.view.View;

public class PayPalBillingAgreementsInfoHeader {
    public static void a(PayPalBillingAgreementsInfoHeader target, View view) {
    }

    public static void b(PayPalBillingAgreementsInfoHeader target, Boolean value) {
    }
}
