// Stands in for the Stripe Android SDK's CvcEditText (not served): a plain field.
package com.stripe.android.view;

import android.content.Context;

public class CvcEditText extends StripeEditText {
    public CvcEditText(Context context) {
        super(context);
    }

    public void setShouldShowErrorIcon(boolean shouldShowErrorIcon) {
    }
}
