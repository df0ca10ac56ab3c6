// Stands in for the Stripe Android SDK's StripeEditText (not served): a plain text field.
package com.stripe.android.view;

import android.content.Context;
import android.widget.EditText;

public class StripeEditText extends EditText {
    public interface a_2 {
        void b(String text);
    }

    public StripeEditText(Context context) {
        super(context);
    }

    public String getFieldText() {
        return getText().toString();
    }

    public void setShouldShowError(boolean shouldShowError) {
    }
}
