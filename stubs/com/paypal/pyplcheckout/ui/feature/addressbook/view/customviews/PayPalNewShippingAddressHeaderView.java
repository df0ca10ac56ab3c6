// Stands in for the PayPal checkout SDK's PayPalNewShippingAddressHeaderView (not served); the code calls only its internal a(...).
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

public class PayPalNewShippingAddressHeaderView {
    public static void a(PayPalNewShippingAddressHeaderView target, String text) {
    }
}
