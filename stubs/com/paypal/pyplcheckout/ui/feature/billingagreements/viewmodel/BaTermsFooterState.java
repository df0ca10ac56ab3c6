// Stands in for the PayPal checkout SDK's BaTermsFooterState (not served).
package com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel;

public class BaTermsFooterState {
}
