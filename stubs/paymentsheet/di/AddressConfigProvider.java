// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package paymentsheet.di;

import javax.inject.Provider;
import addressrepo.AddressRepository;
import addressrepo.AddressService;
import dagger.internal.Factory;

public final class AddressConfigProvider implements Factory<AddressService> {

    public final AddressModule module;
    public final Provider<AddressRepository> repositoryProvider;
    public final int kind;

    public AddressConfigProvider(AddressModule module, Provider<AddressRepository> repositoryProvider, int kind) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.kind = kind;
    }

    @Override
    public AddressService get() {
        return null;
    }
}
