// Stands in for the PayPal Checkout SDK's Amount (not served): a price and its currency code.
package com.paypal.checkout.order;

public final class Amount {
    public final String currencyCode;
    public final String value;

    public Amount(String currencyCode, String value) {
        this.currencyCode = currencyCode;
        this.value = value;
    }
}
