// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package linkstate;

import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import client.NetworkClient;
import paymentsheet.di.KeyHolder;

public class LinkEventSource {

    public final NetworkClient client;
    public final KeyHolder keyProvider;
    public final Provider<CoroutineContext> coroutineContextProvider;

    public LinkEventSource(NetworkClient client, KeyHolder keyProvider, Provider<CoroutineContext> coroutineContextProvider) {
        this.client = client;
        this.keyProvider = keyProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }
}
