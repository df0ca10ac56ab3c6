// Stands in for the PayPal checkout SDK's PayPalNewShippingAddressSearchView (not served); the code calls only its internal b(...), c(...).
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import com.paypal.pyplcheckout.data.model.pojo.response.AddressAutoCompletePlaceIdResponse;
import kotlin.Pair;

public class PayPalNewShippingAddressSearchView {
    public static void b(PayPalNewShippingAddressSearchView target, AddressAutoCompletePlaceIdResponse response) {
    }

    public static void c(PayPalNewShippingAddressSearchView target, Pair pair) {
    }
}
