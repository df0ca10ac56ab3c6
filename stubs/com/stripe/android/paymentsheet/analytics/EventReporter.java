// Stands in for the Stripe Android SDK's EventReporter (not served).
package com.stripe.android.paymentsheet.analytics;

public interface EventReporter {
    enum Mode {
        Complete,
        Custom
    }
}
