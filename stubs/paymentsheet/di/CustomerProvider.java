// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package paymentsheet.di;

import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import com.stripe.android.paymentsheet.PaymentSheet$CustomerConfiguration;
import customer.CustomerSession;
import kotlin.jvm.functions.Function1;
import dagger.internal.Factory;

public final class CustomerProvider implements Factory<Function1<PaymentSheet$CustomerConfiguration, CustomerSession>> {

    public final Provider configProvider;
    public final Provider<CoroutineContext> coroutineContextProvider;

    public CustomerProvider(Provider configProvider, Provider<CoroutineContext> coroutineContextProvider) {
        this.configProvider = configProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override
    public Function1<PaymentSheet$CustomerConfiguration, CustomerSession> get() {
        return null;
    }
}
