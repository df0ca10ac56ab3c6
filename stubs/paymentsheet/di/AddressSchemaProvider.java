// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package paymentsheet.di;

import javax.inject.Provider;
import schema.AddressDataSource;
import dagger.internal.Factory;

public final class AddressSchemaProvider implements Factory<AddressDataSource> {

    public final AddressModule module;
    public final Provider contextProvider;
    public final Provider argsProvider;

    public AddressSchemaProvider(AddressModule module, Provider contextProvider, Provider argsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.argsProvider = argsProvider;
    }

    @Override
    public AddressDataSource get() {
        return null;
    }
}
