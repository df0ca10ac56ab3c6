// Stands in for the PayPal Checkout SDK's OnCancel (not served): called when the buyer leaves without approving.
package com.paypal.checkout.cancel;

public interface OnCancel {
    void onCancel();
}
