// Stands in for the PayPal Checkout SDK's OnApprove (not served): called when the buyer approves the order.
package com.paypal.checkout.approve;

public interface OnApprove {
    void onApprove(Approval approval);
}
