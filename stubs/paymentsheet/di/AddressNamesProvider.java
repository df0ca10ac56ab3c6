// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package paymentsheet.di;

import javax.inject.Provider;
import com.stripe.android.core.networking.b_2;
import dagger.internal.Factory;

public final class AddressNamesProvider implements Factory<b_2> {

    public final AddressModule module;
    public final Provider contextProvider;
    public final Provider<String> nameProvider;

    public AddressNamesProvider(AddressModule module, Provider contextProvider, Provider<String> nameProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    @Override
    public b_2 get() {
        return null;
    }
}
