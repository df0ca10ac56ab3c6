/*
 * Observer whose selector picks its reaction: 0 hands each emitted contingency-events model to
 * ShippingView.v with the stored view, while any other value casts the emission to AppConstants
 * and passes it to update on the stored browse controller's host state holder.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import browse.BrowseController;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

import app.ui.AppConstants;

public final class p0_2 implements Observer {
    public final int b;
    public final Object c;

    public p0_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.b) {
            case 0:
                ShippingView.v((ShippingView) this.c, (ContingencyEventsModel) obj);
                return;
            default:
                AppConstants appConstants = (AppConstants) obj;
                ((BrowseController) this.c).host.stateHolder.update(appConstants);
                return;
        }
    }
}
