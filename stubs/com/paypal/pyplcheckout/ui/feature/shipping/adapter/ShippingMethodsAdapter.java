// Stands in for the PayPal checkout SDK's ShippingMethodsAdapter (not served); the code calls only its view holder's internal a(...).
package com.paypal.pyplcheckout.ui.feature.shipping.adapter;

import android.view.View;

public class ShippingMethodsAdapter {
    public interface ShippingMethodsAdapterClickListener {
    }

    public static class ItemViewHolder {
        public static void a(ShippingMethodsAdapterClickListener listener, ShippingMethodsAdapter adapter, ItemViewHolder holder, View view) {
        }
    }
}
