// Stands in for the PayPal checkout SDK's AvailableBalanceState (not served).
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

public class AvailableBalanceState {
}
