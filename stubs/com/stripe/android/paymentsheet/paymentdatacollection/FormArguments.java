// Stands in for the Stripe Android SDK's FormArguments (not served).
package com.stripe.android.paymentsheet.paymentdatacollection;

public class FormArguments {
}
