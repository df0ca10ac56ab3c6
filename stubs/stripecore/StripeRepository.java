// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package stripecore;

import paymentsheet.di.KeyHolder;

public class StripeRepository {

    public final KeyHolder keyProvider;
    public final int kind;

    public StripeRepository(KeyHolder keyProvider, int kind) {
        this.keyProvider = keyProvider;
        this.kind = kind;
    }
}
