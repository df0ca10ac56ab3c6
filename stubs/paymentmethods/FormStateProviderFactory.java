// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package paymentmethods;

import javax.inject.Provider;
import io.ImageLoader;
import dagger.internal.Factory;

public final class FormStateProviderFactory implements Factory<FormStateRegistry> {

    public final Provider linkDataProvider;
    public final LinkStateModule linkStateModule;
    public final Provider<ImageLoader> imageProvider;

    public FormStateProviderFactory(Provider linkDataProvider, LinkStateModule linkStateModule, Provider<ImageLoader> imageProvider) {
        this.linkDataProvider = linkDataProvider;
        this.linkStateModule = linkStateModule;
        this.imageProvider = imageProvider;
    }

    @Override
    public FormStateRegistry get() {
        return null;
    }
}
