// Stands in for the PayPal checkout SDK's AdapterItemClickListener (not served).
package com.paypal.pyplcheckout.ui.feature.address.view.adapter;

public interface AdapterItemClickListener {
    void onItemClicked(String item);
}
