// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package stripecore;

import paymentsheet.di.KeyHolder;

public class StateFactory {

    public final KeyHolder keyProvider;
    public final int kind;

    public StateFactory(KeyHolder keyProvider, int kind) {
        this.keyProvider = keyProvider;
        this.kind = kind;
    }
}
