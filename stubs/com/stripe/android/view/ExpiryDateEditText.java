// Stands in for the Stripe Android SDK's ExpiryDateEditText (not served): a plain field; the code calls only its internal d().
package com.stripe.android.view;

import android.content.Context;

public class ExpiryDateEditText extends StripeEditText {
    public ExpiryDateEditText(Context context) {
        super(context);
    }

    public void d() {
    }
}
