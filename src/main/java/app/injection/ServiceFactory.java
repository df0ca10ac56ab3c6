/*
 * Creates a new object on each get, picked by the kind fixed at construction. Kind 0 builds a
 * ConfigStore and any other kind builds a ContentService; callers must cast the Object result.
 */
package app.injection;

import config.ConfigStore;
import service.ContentService;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory {

    public final int kind;
    public final ApplicationModule module;

    public ServiceFactory(ApplicationModule module, int i) {
        kind = i;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                module.getClass();
                return new ConfigStore();
            default:
                module.getClass();
                return new ContentService();
        }
    }

}
