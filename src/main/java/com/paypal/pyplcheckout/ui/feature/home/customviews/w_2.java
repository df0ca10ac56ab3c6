/*
 * Three-way event router: selector 0 forwards to the exit loading spinner's static a, 1 to
 * ShippingView.u, and any other value to MainPaysheetViewModel.n, always with the stored target
 * cast to the receiving parameter's type.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import kotlin.jvm.functions.Function0;

public final class w_2 implements EventListener {
    public final int a;
    public final Object b;

    public w_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalExitLoadingSpinner.a((PayPalExitLoadingSpinner) this.b, eventType, resultData);
                return;
            case 1:
                // Here the stored target is cast to a Kotlin Function0 and passed to
                // ShippingView.u.
                ShippingView.u((Function0) this.b, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.n((MainPaysheetViewModel) this.b, eventType, resultData);
                return;
        }
    }
}
