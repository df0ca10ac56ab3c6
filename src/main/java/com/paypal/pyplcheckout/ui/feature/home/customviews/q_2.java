/*
 * Event listener bound to a view group: selector 0 forwards each event to the currency conversion
 * view's static b, and any other value to the top banner view's static a, with the group cast to
 * that view class.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class q_2 implements EventListener {
    public final int a;
    /**
     * Must be the view class the selector picks, or the per-event cast fails.
     */
    public final ViewGroup b;

    public q_2(ViewGroup viewGroup, int i) {
        this.a = i;
        this.b = viewGroup;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalCurrencyConversionView.b((PayPalCurrencyConversionView) this.b, eventType, resultData);
                return;
            default:
                PayPalTopBannerView.a((PayPalTopBannerView) this.b, eventType, resultData);
                return;
        }
    }
}
