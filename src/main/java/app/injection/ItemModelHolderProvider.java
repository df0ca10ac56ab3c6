/*
 * Creates a new ItemModelHolder on every get, after the module null check; no instance is kept, so
 * each call yields a distinct holder.
 */
package app.injection;

import player.ItemModelHolder;
import dagger.internal.Factory;

public final class ItemModelHolderProvider implements Factory<ItemModelHolder> {
    public final ApplicationModule module;

    public ItemModelHolderProvider(ApplicationModule applicationModule) {
        module = applicationModule;
    }

    @Override
    public final ItemModelHolder get() {

        module.getClass();
        ItemModelHolder holder = new ItemModelHolder();

        return holder;
    }

}
