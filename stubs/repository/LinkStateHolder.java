// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package repository;

import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import client.NetworkClient;
import java.util.Set;
import netinfo.NetworkInfo;
import stripecore.StripeRepository;

/**
 * Holds its seven constructor arguments in public fields and has no behavior of its own.
 */
public class LinkStateHolder {

    public final Provider configProvider;
    public final StripeRepository stripeRepository;
    public final Provider<CoroutineContext> coroutineContextProvider;
    public final Provider<Set<String>> namesProvider;
    public final LinkRepository linkRepository;
    public final NetworkClient client;
    public final Provider<NetworkInfo> networkProvider;

    public LinkStateHolder(Provider configProvider, StripeRepository stripeRepository, Provider<CoroutineContext> coroutineContextProvider, Provider<Set<String>> namesProvider, LinkRepository linkRepository, NetworkClient client, Provider<NetworkInfo> networkProvider) {
        this.configProvider = configProvider;
        this.stripeRepository = stripeRepository;
        this.coroutineContextProvider = coroutineContextProvider;
        this.namesProvider = namesProvider;
        this.linkRepository = linkRepository;
        this.client = client;
        this.networkProvider = networkProvider;
    }
}
