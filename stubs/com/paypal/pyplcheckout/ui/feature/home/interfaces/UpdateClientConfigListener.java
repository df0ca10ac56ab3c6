// Stands in for the PayPal checkout SDK's UpdateClientConfigListener (not served).
package com.paypal.pyplcheckout.ui.feature.home.interfaces;

public interface UpdateClientConfigListener {
    void onUpdateClientConfig();
}
