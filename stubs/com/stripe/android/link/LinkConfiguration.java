// Stands in for the Stripe Android SDK's LinkConfiguration (not served).
package com.stripe.android.link;

public class LinkConfiguration {
}
