// Stands in for the PayPal Checkout SDK's Approval (not served): the approved order's id.
package com.paypal.checkout.approve;

public final class Approval {
    public String orderId;
}
