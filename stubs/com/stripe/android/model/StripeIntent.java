// Stands in for the Stripe Android SDK's StripeIntent (not served).
package com.stripe.android.model;

public class StripeIntent {
}
