package app.injection;

import util.SettingsResolver;

public final class SettingsResolverProvider implements ct.d_2 {
    public final ApplicationModule module;

    public SettingsResolverProvider(ApplicationModule applicationModule) {
        module = applicationModule;
    }

    @Override
    public final Object get() {

        module.getClass();
        // A new SettingsResolver each call; the module is only null-checked.
        SettingsResolver resolver = new SettingsResolver();

        return resolver;
    }

}
