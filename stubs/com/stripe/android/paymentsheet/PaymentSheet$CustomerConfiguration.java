// Stands in for the Stripe Android SDK's PaymentSheet.CustomerConfiguration (not served).
package com.stripe.android.paymentsheet;

public class PaymentSheet$CustomerConfiguration {
}
