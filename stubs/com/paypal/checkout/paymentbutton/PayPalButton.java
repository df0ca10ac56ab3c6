// Stands in for the PayPal checkout SDK's PayPalButton (not served): a plain view that starts no checkout.
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;

public class PayPalButton extends PaymentButton {
    public PayPalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
