// Stands in for the PayPal checkout SDK's PayPalProfileHeaderView (not served); the code calls only its internal a(...).
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

import com.paypal.pyplcheckout.domain.userprofile.model.UserState;

public class PayPalProfileHeaderView {
    public static void a(PayPalProfileHeaderView target, UserState state) {
    }
}
