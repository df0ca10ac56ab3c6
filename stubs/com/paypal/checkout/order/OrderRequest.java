// Stands in for the PayPal Checkout SDK's OrderRequest (not served): what the buyer is asked to pay.
package com.paypal.checkout.order;

import java.util.List;

public final class OrderRequest {
    public final List<PurchaseUnit> purchaseUnitList;

    public OrderRequest(List<PurchaseUnit> purchaseUnitList) {
        this.purchaseUnitList = purchaseUnitList;
    }
}
