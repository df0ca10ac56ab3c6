// Stands in for the Stripe Android SDK's PaymentMethod (not served).
package com.stripe.android.model;

public class PaymentMethod {
    public String id;
}
