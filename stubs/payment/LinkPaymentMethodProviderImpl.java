// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package payment;

import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import account.LinkAccountStore;
import java.util.Locale;
import repository.LinkStateHolder;
import stripecore.StateFactory;
import stripecore.StripeRepository;
import dagger.internal.Factory;

/**
 * Holds six dependencies that nothing reads, and get() always returns null, whereas a Dagger
 * factory returns the instance built from its providers.
 */
public final class LinkPaymentMethodProviderImpl implements Factory<LinkPaymentMethodProvider> {

    public final StripeRepository stripeRepository;
    public final StateFactory stateFactory;
    public final LinkStateHolder linkStateHolder;
    public final Provider<CoroutineContext> coroutineContextProvider;
    public final Provider<Locale> localeProvider;
    public final Provider<LinkAccountStore> accountProvider;

    public LinkPaymentMethodProviderImpl(StripeRepository stripeRepository, StateFactory stateFactory, LinkStateHolder linkStateHolder, Provider<CoroutineContext> coroutineContextProvider, Provider<Locale> localeProvider, Provider<LinkAccountStore> accountProvider) {
        this.stripeRepository = stripeRepository;
        this.stateFactory = stateFactory;
        this.linkStateHolder = linkStateHolder;
        this.coroutineContextProvider = coroutineContextProvider;
        this.localeProvider = localeProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public LinkPaymentMethodProvider get() {
        return null;
    }
}
