// Stands in for the PayPal Checkout SDK's CreateOrder (not served): builds the order when the checkout starts.
package com.paypal.checkout.createorder;

public interface CreateOrder {
    void create(CreateOrderActions createOrderActions);
}
