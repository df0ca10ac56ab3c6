/*
 * Creates a new SettingsResolver on every get, after the module null check; nothing is cached, so
 * each call returns a separate instance.
 */
package app.injection;

import util.SettingsResolver;
import dagger.internal.Factory;

public final class SettingsResolverProvider implements Factory<SettingsResolver> {
    public final ApplicationModule module;

    public SettingsResolverProvider(ApplicationModule applicationModule) {
        module = applicationModule;
    }

    @Override
    public final SettingsResolver get() {

        module.getClass();
        SettingsResolver resolver = new SettingsResolver();

        return resolver;
    }

}
