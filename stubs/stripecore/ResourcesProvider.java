// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package stripecore;

import android.content.res.Resources;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ResourcesProvider implements Factory<Resources> {

    public final Provider contextProvider;
    public final int kind;

    public ResourcesProvider(Provider contextProvider, int kind) {
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public Resources get() {
        return null;
    }
}
