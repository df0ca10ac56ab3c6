// Stands in for the Stripe Android SDK's PaymentMethodCreateParams (not served).
package com.stripe.android.model;

public class PaymentMethodCreateParams {
}
