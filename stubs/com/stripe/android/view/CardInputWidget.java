// Stands in for the Stripe Android SDK's CardInputWidget (not served): a card field that never yields a payable card.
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

    // no card is ever accepted here, so there is never anything to charge
    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        return null;
    }
}
