// Stands in for the PayPal checkout SDK's PayPalTopBannerView (not served): a plain view; the code calls only its internal a(...), d(...), e(...).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PayPalTopBannerView extends FrameLayout {
    public PayPalTopBannerView(Context context) {
        super(context);
    }

    public static void a(PayPalTopBannerView target, EventType eventType, ResultData resultData) {
    }

    public static void d(PayPalTopBannerView target, Boolean value) {
    }

    public static void e(PayPalTopBannerView target, Boolean value) {
    }
}
