// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package linkapi;

import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import client.NetworkClient;
import netinfo.NetworkInfo;
import repository.LinkRepository;
import stripeclient.StripeClient;
import dagger.internal.Factory;

/**
 * Stores its five dependencies without using them, and get() returns null, whereas a Dagger
 * factory returns the instance it builds.
 */
public final class LinkApiServiceImpl implements Factory<LinkApiService> {

    public final NetworkClient client;
    public final LinkRepository linkRepository;
    public final Provider<CoroutineContext> coroutineContextProvider;
    public final Provider<NetworkInfo> networkProvider;
    public final Provider<StripeClient> stripeClientProvider;

    public LinkApiServiceImpl(NetworkClient client, LinkRepository linkRepository, Provider<CoroutineContext> coroutineContextProvider, Provider<NetworkInfo> networkProvider, Provider<StripeClient> stripeClientProvider) {
        this.client = client;
        this.linkRepository = linkRepository;
        this.coroutineContextProvider = coroutineContextProvider;
        this.networkProvider = networkProvider;
        this.stripeClientProvider = stripeClientProvider;
    }

    @Override
    public LinkApiService get() {
        return null;
    }
}
