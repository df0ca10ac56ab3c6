// Stands in for the Stripe Android SDK's CardInputWidget (not served): a card field whose typed card the Stripe stand-in declines.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

public class CardInputWidget extends LinearLayout {
    // the card number field
    public final EditText c;

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        c = new EditText(context);
        addView(c);
    }

    public void setCardHint(String hint) {
        c.setHint(hint);
    }

    // a typed card number gives the card's params (the Stripe stand-in then declines the card); an empty field gives none
    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        return c.getText().length() == 0 ? null : new PaymentMethodCreateParams();
    }
}
