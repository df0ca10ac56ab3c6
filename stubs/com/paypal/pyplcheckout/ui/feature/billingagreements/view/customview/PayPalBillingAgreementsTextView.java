// Stands in for the PayPal checkout SDK's PayPalBillingAgreementsTextView (not served); the code calls only its internal d(...).
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

public class PayPalBillingAgreementsTextView {
    public static void d(PayPalBillingAgreementsTextView target, Boolean value) {
    }
}
