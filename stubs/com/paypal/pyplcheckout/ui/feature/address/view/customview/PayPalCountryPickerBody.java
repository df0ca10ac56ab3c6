// Stands in for the PayPal checkout SDK's PayPalCountryPickerBody (not served); the code calls only its internal a(...).
package com.paypal.pyplcheckout.ui.feature.address.view.customview;

public class PayPalCountryPickerBody {
    public static void a(PayPalCountryPickerBody target, String item) {
    }
}
