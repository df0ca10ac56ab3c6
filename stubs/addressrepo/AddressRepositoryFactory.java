// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package addressrepo;

import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import com.stripe.android.core.networking.b_2;
import netaccess.NetworkAccess;
import dagger.internal.Factory;

public final class AddressRepositoryFactory implements Factory<AddressRepository> {

    public final NetworkAccess networkAccess;
    public final Provider<CoroutineContext> coroutineContextProvider;
    public final Provider<b_2> networkProvider;

    public AddressRepositoryFactory(NetworkAccess networkAccess, Provider<CoroutineContext> coroutineContextProvider, Provider<b_2> networkProvider) {
        this.networkAccess = networkAccess;
        this.coroutineContextProvider = coroutineContextProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public AddressRepository get() {
        return null;
    }
}
