// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package io;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ImageLoaderFactory implements Factory<ImageLoader> {

    public final Provider contextProvider;

    public ImageLoaderFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ImageLoader get() {
        return null;
    }
}
