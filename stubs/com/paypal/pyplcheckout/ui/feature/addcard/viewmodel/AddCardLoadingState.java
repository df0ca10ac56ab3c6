// Stands in for the PayPal checkout SDK's AddCardLoadingState (not served).
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

public class AddCardLoadingState {
}
