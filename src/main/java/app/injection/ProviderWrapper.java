package app.injection;

import service.ContentService;

public final class ProviderWrapper implements ct.d_2 {
    public final ApplicationModule module;
    public final bv.a_2<ContentService> serviceProvider;

    public ProviderWrapper(ApplicationModule applicationModule, ct.h_2 serviceProvider) {
        module = applicationModule;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final Object get() {
        ContentService service = serviceProvider.get();
        // getClass() dereferences module, so a null module throws here, after the service was
        // already fetched.
        module.getClass();
        return new UpdateConfig(service);
    }

}
