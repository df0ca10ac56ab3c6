// Stands in for the Stripe Android SDK's IdentifierSpec (not served).
package com.stripe.android.uicore.elements;

public class IdentifierSpec {
}
