/*
 * Three-way event router: 0 forwards to the crypto conversion view's static d, 1 to
 * MainPaysheetViewModel.t, and any other value to UserViewModel.c, each with the stored target
 * cast to that class.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.ui.feature.userprofile.viewModel.UserViewModel;

public final class k_2 implements EventListener {
    public final int a;
    /**
     * Held without a null check; a null target reaches the handler as null, while a wrong type
     * throws ClassCastException in onEvent.
     */
    public final Object b;

    public k_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalCryptoCurrencyConversionView.d((PayPalCryptoCurrencyConversionView) this.b, eventType, resultData);
                return;
            case 1:
                MainPaysheetViewModel.t((MainPaysheetViewModel) this.b, eventType, resultData);
                return;
            default:
                UserViewModel.c((UserViewModel) this.b, eventType, resultData);
                return;
        }
    }
}
