// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package address;

import com.stripe.android.paymentsheet.addresselement.l_2;
import dagger.internal.Factory;

public final class AddressElementFactory implements Factory<l_2> {

    @Override
    public l_2 get() {
        return null;
    }

    public static final class Holder {
        public static final AddressElementFactory INSTANCE = new AddressElementFactory();
    }
}
