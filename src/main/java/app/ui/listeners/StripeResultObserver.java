package app.ui.listeners;

import android.view.View;

import auth.SubscriptionStatus;

/** Stripe subscription state: with no answer the premium badge is hidden and the subscribe button shown. */
public final class StripeResultObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final HomeFragment2 fragment;

    public StripeResultObserver(HomeFragment2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object result) {
        if (!(result instanceof SubscriptionStatus)) {
            fragment.binding2.premiumBadge.setVisibility(View.GONE);
            fragment.binding2.subscribeButton.setVisibility(View.VISIBLE);
        }
    }
}
