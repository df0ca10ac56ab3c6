/*
 * Builds a new SearchRepository on each get from a ContentRepository and a MediaAdapter2 taken
 * from the two injected providers.
 */
package app.injection;

import app.ads.MediaAdapter2;
import repository.ContentRepository;
import search.SearchRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompositeProvider implements Factory<SearchRepository> {
    public final ApplicationModule module;
    public final Provider<ContentRepository> devicesProvider;
    public final Provider<MediaAdapter2> settingsProvider;

    public CompositeProvider(ApplicationModule applicationModule, Provider<ContentRepository> devicesProvider, Provider<MediaAdapter2> settingsProvider) {
        module = applicationModule;
        this.devicesProvider = devicesProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final SearchRepository get() {
        // Both dependencies are fetched, ContentRepository first, before the module null check, so
        // they are created even when the module is null.
        ContentRepository devicesService = devicesProvider.get();
        MediaAdapter2 settingsService = settingsProvider.get();

        module.getClass();
        return new SearchRepository(devicesService, settingsService);
    }

}
