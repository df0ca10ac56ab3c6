/*
 * Returns a new DetailState on every get, after the module null check; nothing is cached, so two
 * calls give two separate instances.
 */
package app.injection;

import state.DetailState;
import dagger.internal.Factory;

public final class DetailStateProvider implements Factory<DetailState> {
    public final ApplicationModule module;

    public DetailStateProvider(ApplicationModule applicationModule) {
        module = applicationModule;
    }

    @Override
    public final DetailState get() {

        module.getClass();
        DetailState detailState = new DetailState();

        return detailState;
    }

}
