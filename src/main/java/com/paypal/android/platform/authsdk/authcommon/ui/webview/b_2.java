/*
 * Routes a LiveData value to one of three handlers, chosen by an integer kind fixed at
 * construction, and casts the stored target and the value to match. Kinds 0 and 1 forward to
 * static helpers on WebViewFragment and PayPalSnappingRecyclerView. Every other kind shows or
 * hides the cast section of MovieDetailsActivity.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;

import app.credits.TitleCredits;

public final class b_2 implements Observer {
    public final int b;
    public final Object c;

    /**
     * Target first, kind second; a target of the wrong type for its kind fails with
     * ClassCastException in onChanged.
     */
    public b_2(Object target, int type) {
        this.b = type;
        this.c = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // b selects which observer this instance stands for
        switch (this.b) {
            case 0:
                WebViewFragment.p((WebViewFragment) this.c, (Boolean) obj);
                return;
            case 1:
                PayPalSnappingRecyclerView.l((PayPalSnappingRecyclerView) this.c, (ContingencyEventsModel) obj);
                return;
            // Credits fill the cast list only when they hold at least one cast member; null
            // credits, a null cast or an empty cast all hide the section (8 is View.GONE).
            default:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.c;
                TitleCredits titleCredits = (TitleCredits) obj;
                if (titleCredits == null) {
                    movieDetailsActivity.binding.castLayout.setVisibility(8);
                    return;
                }
                if (titleCredits != null && titleCredits.getCast() != null && !titleCredits.getCast().isEmpty()) {
                    movieDetailsActivity.itemAdapter.addCasts(titleCredits.getCast());
                    // The adapter is set again after the casts are added, so the list is rebound
                    // every time credits arrive.
                    movieDetailsActivity.binding.castRecyclerView.setAdapter(movieDetailsActivity.itemAdapter);
                    movieDetailsActivity.binding.castLayout.setVisibility(0);
                    return;
                }
                movieDetailsActivity.binding.castLayout.setVisibility(8);
                return;
        }
    }
}
