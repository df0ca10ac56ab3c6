/*
 * Routes events by selector: 0 goes to the currency conversion view's static l, any other value to
 * MainPaysheetViewModel.o, and each call gets the stored target cast to its class, the event type
 * and the result data.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class s_2 implements EventListener {
    public final int a;
    /**
     * Unchecked until dispatch; a type that does not match a's branch throws ClassCastException.
     */
    public final Object b;

    public s_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalCurrencyConversionView.l((PayPalCurrencyConversionView) this.b, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.o((MainPaysheetViewModel) this.b, eventType, resultData);
                return;
        }
    }
}
