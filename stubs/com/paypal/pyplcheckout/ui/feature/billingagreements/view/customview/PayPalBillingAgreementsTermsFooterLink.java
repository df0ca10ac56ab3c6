// Stands in for the PayPal checkout SDK's PayPalBillingAgreementsTermsFooterLink (not served); the code calls only its internal a(...).
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.view.View;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState;

public class PayPalBillingAgreementsTermsFooterLink {
    public static void a(PayPalBillingAgreementsTermsFooterLink target, BaTermsFooterState state, View view) {
    }
}
