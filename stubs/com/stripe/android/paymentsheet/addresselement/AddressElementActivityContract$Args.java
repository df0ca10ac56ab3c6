// Stands in for the Stripe Android SDK's AddressElementActivityContract.Args (not served).
package com.stripe.android.paymentsheet.addresselement;

public class AddressElementActivityContract$Args {
}
