// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package com.stripe.android.paymentsheet.analytics;

import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import netaccess.NetworkAccess;
import repository.LinkRepository;
import stripeclient.StripeClient;
import dagger.internal.Factory;

public final class b_2 implements Factory<a_2> {

    public final Provider<EventReporter.Mode> modeProvider;
    public final NetworkAccess networkAccess;
    public final LinkRepository linkRepository;
    public final Provider<StripeClient> stripeClientProvider;
    public final Provider<CoroutineContext> coroutineContextProvider;

    public b_2(Provider<EventReporter.Mode> modeProvider, NetworkAccess networkAccess, LinkRepository linkRepository, Provider<StripeClient> stripeClientProvider, Provider<CoroutineContext> coroutineContextProvider) {
        this.modeProvider = modeProvider;
        this.networkAccess = networkAccess;
        this.linkRepository = linkRepository;
        this.stripeClientProvider = stripeClientProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override
    public a_2 get() {
        // Always returns null in this stub, whereas a Dagger factory's get builds an a_2 from its
        // providers.
        return null;
    }
}
