// Stands in for the PayPal checkout SDK's UserState (not served).
package com.paypal.pyplcheckout.domain.userprofile.model;

public class UserState {
}
