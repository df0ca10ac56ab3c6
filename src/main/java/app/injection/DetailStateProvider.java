package app.injection;

import state.DetailState;

public final class DetailStateProvider implements ct.d_2 {
    public final ApplicationModule module;

    public DetailStateProvider(ApplicationModule applicationModule) {
        module = applicationModule;
    }

    @Override
    public final Object get() {

        module.getClass();
        // Builds a new DetailState on each call; nothing is cached here.
        DetailState detailState = new DetailState();

        return detailState;
    }

}
