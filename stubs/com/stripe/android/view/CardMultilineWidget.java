// Stands in for the Stripe Android SDK's CardMultilineWidget (not served): plain card fields; the code uses only its internal fields and b().
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cards.BrandType;

public class CardMultilineWidget extends LinearLayout {
    public final CardNumberEditText c;
    public final CvcEditText d;
    public final StripeEditText g;
    public final ExpiryDateEditText h;
    public boolean b;
    public boolean t;
    public boolean w;
    public boolean y;
    public boolean usZipCodeRequired;
    public BrandType brand = BrandType.Unknown;

    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        c = new CardNumberEditText(context);
        g = c;
        h = new ExpiryDateEditText(context);
        d = new CvcEditText(context);
        addView(c);
        addView(h);
        addView(d);
    }

    public void b() {
    }
}
