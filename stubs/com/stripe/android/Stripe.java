// Stands in for the Stripe Android SDK's Stripe client (not served); it holds nothing and charges nothing.
package com.stripe.android;

import android.content.Context;

public class Stripe {
    public Stripe(Context context) {
    }
}
