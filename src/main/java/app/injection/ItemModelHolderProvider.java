package app.injection;

import model.ItemModelHolder;

public final class ItemModelHolderProvider implements ct.d_2 {
    public final ApplicationModule module;

    public ItemModelHolderProvider(ApplicationModule applicationModule) {
        module = applicationModule;
    }

    @Override
    public final Object get() {

        module.getClass();
        // Returns a new ItemModelHolder per call; only the module null check precedes it.
        ItemModelHolder holder = new ItemModelHolder();

        return holder;
    }

}
