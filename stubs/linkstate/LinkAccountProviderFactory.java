// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package linkstate;

import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import java.util.Set;
import netinfo.NetworkInfo;
import paymentsheet.di.KeyHolder;
import repository.LinkStateHolder;
import dagger.internal.Factory;

/**
 * Keeps its five dependencies unused, and get() returns null, unlike a Dagger factory, which
 * returns the instance it provides.
 */
public final class LinkAccountProviderFactory implements Factory<LinkAccountManager> {

    public final KeyHolder keyProvider;
    public final Provider<NetworkInfo> networkProvider;
    public final Provider<CoroutineContext> coroutineContextProvider;
    public final Provider<Set<String>> namesProvider;
    public final LinkStateHolder linkStateHolder;

    public LinkAccountProviderFactory(KeyHolder keyProvider, Provider<NetworkInfo> networkProvider, Provider<CoroutineContext> coroutineContextProvider, Provider<Set<String>> namesProvider, LinkStateHolder linkStateHolder) {
        this.keyProvider = keyProvider;
        this.networkProvider = networkProvider;
        this.coroutineContextProvider = coroutineContextProvider;
        this.namesProvider = namesProvider;
        this.linkStateHolder = linkStateHolder;
    }

    @Override
    public LinkAccountManager get() {
        return null;
    }
}
