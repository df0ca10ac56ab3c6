// Stands in for the PayPal checkout SDK's PayPalCurrencyConversionView (not served): a plain view; the code calls only its internal b(...), l(...).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PayPalCurrencyConversionView extends FrameLayout {
    public PayPalCurrencyConversionView(Context context) {
        super(context);
    }

    public static void b(PayPalCurrencyConversionView target, EventType eventType, ResultData resultData) {
    }

    public static void l(PayPalCurrencyConversionView target, EventType eventType, ResultData resultData) {
    }
}
