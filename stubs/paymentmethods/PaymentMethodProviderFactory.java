// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package paymentmethods;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PaymentMethodProviderFactory implements Factory<PaymentMethodRegistry> {

    public final Provider linkConfigurationProvider;

    public PaymentMethodProviderFactory(Provider linkConfigurationProvider) {
        this.linkConfigurationProvider = linkConfigurationProvider;
    }

    @Override
    public PaymentMethodRegistry get() {
        return null;
    }
}
