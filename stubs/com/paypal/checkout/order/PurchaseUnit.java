// Stands in for the PayPal Checkout SDK's PurchaseUnit (not served): one thing paid for, by its amount.
package com.paypal.checkout.order;

public final class PurchaseUnit {
    public final Amount amount;

    public PurchaseUnit(Amount amount) {
        this.amount = amount;
    }
}
