// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package netaccess;

import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import netinfo.NetworkInfo;

public class NetworkAccess {

    public final Provider<NetworkInfo> networkProvider;
    public final Provider<CoroutineContext> coroutineContextProvider;

    public NetworkAccess(Provider<NetworkInfo> networkProvider, Provider<CoroutineContext> coroutineContextProvider) {
        this.networkProvider = networkProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }
}
