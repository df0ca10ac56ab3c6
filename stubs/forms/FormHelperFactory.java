// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package forms;

import android.content.res.Resources;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FormHelperFactory implements Factory<FormHelper> {

    public final Provider<Resources> resourcesProvider;
    public final int kind;

    public FormHelperFactory(Provider<Resources> resourcesProvider, int kind) {
        this.resourcesProvider = resourcesProvider;
        this.kind = kind;
    }

    @Override
    public FormHelper get() {
        return null;
    }
}
