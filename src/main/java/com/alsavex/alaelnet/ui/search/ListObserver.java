/*
 * Observer whose kind decides where a received value goes. Kind 0 submits a PagedList straight to
 * a media adapter, kind 1 passes a Boolean to a static helper of a top banner view, and any other
 * kind submits the PagedList to the media adapter of a DetailsCallback's outer object.
 */
package com.alsavex.alaelnet.ui.search;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;

import details.DetailsCallback;
import app.ads.MediaAdapter2;

import androidx.paging.PagedList;

public final class ListObserver implements Observer {
    public final int kind;
    public final Object target;

    public ListObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((MediaAdapter2) obj2).submitList((PagedList) obj);
                return;
            case 1:
                PayPalTopBannerView.d((PayPalTopBannerView) obj2, (Boolean) obj);
                return;
            default:
                ((DetailsCallback) obj2).outer.mediaAdapter.submitList((PagedList) obj);
                return;
        }
    }
}
