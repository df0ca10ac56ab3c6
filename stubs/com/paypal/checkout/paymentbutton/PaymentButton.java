// Stands in for the PayPal checkout SDK's PaymentButton (not served): a plain view; the code calls only its internal d(...), e(...).
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PaymentButton extends FrameLayout {
    public PaymentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void d(PaymentButton target) {
    }

    public static void e(PaymentButton target) {
    }
}
