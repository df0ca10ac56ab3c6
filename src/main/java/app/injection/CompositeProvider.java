package app.injection;

import app.ads.MediaAdapter2;
import repository.ContentRepository;
import search.SearchRepository;

public final class CompositeProvider implements ct.d_2 {
    public final ApplicationModule module;
    public final bv.a_2<ContentRepository> devicesProvider;
    public final bv.a_2<MediaAdapter2> settingsProvider;

    public CompositeProvider(ApplicationModule applicationModule, bv.a_2<ContentRepository> devicesProvider, bv.a_2<MediaAdapter2> settingsProvider) {
        module = applicationModule;
        this.devicesProvider = devicesProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Both dependencies are fetched in this order before the module null check, and a new
        // SearchRepository is built each call.
        ContentRepository devicesService = devicesProvider.get();
        MediaAdapter2 settingsService = settingsProvider.get();

        module.getClass();
        return new SearchRepository(devicesService, settingsService);
    }

}
