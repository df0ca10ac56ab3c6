package inject;

import com.alsavex.alaelnet.di.AppInjector;

/**
 * Injects a screen that sets its own fields before its base setup runs.
 */
public final class Injector {

    private Injector() {
    }

    public static void inject(Object target) {
        AppInjector.component.inject(target);
    }
}
