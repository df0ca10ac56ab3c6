// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package adapters;

import paymentsheet.di.AddressElementComponent;

public final class ResultAdapterProvider {

    public final AddressElementComponent component;
    public final int kind;

    public ResultAdapterProvider(AddressElementComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }
}
