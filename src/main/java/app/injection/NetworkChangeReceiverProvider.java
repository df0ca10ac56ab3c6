/*
 * Creates a new NetworkChangeReceiver on every get, after the module null check; it is only
 * constructed here, not registered.
 */
package app.injection;

import com.alsavex.alaelnet.ui.receiver.NetworkChangeReceiver;
import dagger.internal.Factory;

public final class NetworkChangeReceiverProvider implements Factory<NetworkChangeReceiver> {
    public final ApplicationModule module;

    public NetworkChangeReceiverProvider(ApplicationModule applicationModule) {
        module = applicationModule;
    }

    @Override
    public final NetworkChangeReceiver get() {
        module.getClass();
        NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();
        return networkChangeReceiver;
    }

}
