// Stands in for the PayPal Checkout SDK's CreateOrderActions (not served): the order created goes to PayPal's list of orders.
package com.paypal.checkout.createorder;

import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.order.OrderRequest;

public final class CreateOrderActions {
    public void create(OrderRequest order) {
        PayPalCheckout.orders.add(order);
    }
}
