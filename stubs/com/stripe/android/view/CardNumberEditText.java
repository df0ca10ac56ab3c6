// Stands in for the Stripe Android SDK's CardNumberEditText (not served): a plain field that recognises no brand.
package com.stripe.android.view;

import android.content.Context;

import cards.BrandType;

public class CardNumberEditText extends StripeEditText {
    public CardNumberEditText(Context context) {
        super(context);
    }

    public BrandType getCardBrand() {
        return BrandType.Unknown;
    }

    public BrandType getImplicitCardBrandForCbc() {
        return BrandType.Unknown;
    }
}
