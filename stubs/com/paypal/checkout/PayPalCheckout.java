// Stands in for the PayPal Checkout SDK's PayPalCheckout (not served): it takes the order and answers as a buyer who does not approve it, so billing stays unpaid.
package com.paypal.checkout;

import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.cancel.OnCancel;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.order.OrderRequest;

import java.util.ArrayList;
import java.util.List;

public final class PayPalCheckout {
    /** The orders created, as PayPal would keep them. */
    public static final List<OrderRequest> orders = new ArrayList<>();

    static OnCancel onCancel;

    /** The stand-in approves no order, so only the cancel callback is kept. */
    public static void registerCallbacks(OnApprove onApprove, OnCancel cancel) {
        onCancel = cancel;
    }

    public static void startCheckout(CreateOrder createOrder) {
        createOrder.create(new CreateOrderActions());
        onCancel.onCancel();
    }
}
