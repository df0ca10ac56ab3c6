/*
 * Builds a new UpdateConfig on each get around the ContentService taken from the injected
 * provider.
 */
package app.injection;

import service.ContentService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderWrapper implements Factory<UpdateConfig> {
    public final ApplicationModule module;
    public final Provider<ContentService> serviceProvider;

    /**
     * The constructor accepts Dagger's internal Provider and stores it in a javax.inject.Provider
     * field, which compiles because the Dagger type is a subtype of it.
     */
    public ProviderWrapper(ApplicationModule applicationModule, dagger.internal.Provider<ContentService> serviceProvider) {
        module = applicationModule;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final UpdateConfig get() {
        ContentService service = serviceProvider.get();
        module.getClass();
        return new UpdateConfig(service);
    }

}
