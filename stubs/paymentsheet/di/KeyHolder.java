// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package paymentsheet.di;

import javax.inject.Provider;

public class KeyHolder {

    public final Provider configProvider;

    public KeyHolder(Provider configProvider) {
        this.configProvider = configProvider;
    }
}
