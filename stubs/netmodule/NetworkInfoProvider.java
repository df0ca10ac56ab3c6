// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package netmodule;

import javax.inject.Provider;
import netinfo.NetworkInfo;
import dagger.internal.Factory;

public final class NetworkInfoProvider implements Factory<NetworkInfo> {

    public final NetworkModule module;
    public final Provider<Boolean> enabledProvider;

    public NetworkInfoProvider(NetworkModule module, Provider<Boolean> enabledProvider) {
        this.module = module;
        this.enabledProvider = enabledProvider;
    }

    @Override
    public NetworkInfo get() {
        return null;
    }
}
