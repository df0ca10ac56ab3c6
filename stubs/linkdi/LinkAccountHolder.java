// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package linkdi;

import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import account.LinkAccountStore;
import netinfo.NetworkInfo;
import dagger.internal.Factory;

public final class LinkAccountHolder implements Factory<LinkAccountStore> {

    public final Provider<NetworkInfo> networkProvider;
    public final Provider<CoroutineContext> coroutineContextProvider;

    public LinkAccountHolder(Provider<NetworkInfo> networkProvider, Provider<CoroutineContext> coroutineContextProvider) {
        this.networkProvider = networkProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override
    public LinkAccountStore get() {
        return null;
    }
}
