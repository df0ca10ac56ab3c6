package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.ui.casts.CastDetailsActivity;

import app.ads.ActionClickListener3;
import app.ads.ExternalLinkClickListener;
import app.credits.TitleCredits;

/**
 * Observer by kind; kind 6 (the only one used) takes a cast member's external ids and lets the
 * screen's Twitter and Facebook buttons open those profiles.
 */
public final class b_2 implements Observer {
    public final Object a;
    public final int b;

    public b_2(Object obj, int i) {
        this.a = obj;
        this.b = i;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.b) {
            default:
                CastDetailsActivity activity = (CastDetailsActivity) this.a;
                TitleCredits credits = (TitleCredits) obj;
                // Kind 2 is the cast-details branch of both listeners.
                activity.binding.twitterButton.setOnClickListener(new ActionClickListener3(2, activity, credits));
                activity.binding.facebookButton.setOnClickListener(new ExternalLinkClickListener(2, activity, credits));
        }
    }
}
