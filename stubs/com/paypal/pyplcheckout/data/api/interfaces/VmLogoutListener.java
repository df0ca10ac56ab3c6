// Stands in for the PayPal checkout SDK's VmLogoutListener (not served).
package com.paypal.pyplcheckout.data.api.interfaces;

public interface VmLogoutListener {
    void onTaskCompleted();
}
