// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package paymentsheet.di;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AddressHandlerProvider implements Factory<String> {

    public final AddressModule module;
    public final Provider argsProvider;

    public AddressHandlerProvider(AddressModule module, Provider argsProvider) {
        this.module = module;
        this.argsProvider = argsProvider;
    }

    @Override
    public String get() {
        return null;
    }
}
