// Stands in for the PayPal checkout SDK's PayPalAddressBookInfoView (not served); the code calls only its internal a(...).
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

public class PayPalAddressBookInfoView {
    public static void a(PayPalAddressBookInfoView target) {
    }
}
