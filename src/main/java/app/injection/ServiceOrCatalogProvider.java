/*
 * Serves one of two values, picked by kind: a new LoggingHelper for kind 0, or the shared IO
 * CoroutineDispatcher for any other kind.
 */
package app.injection;

import servicemodule.ServiceModule;
import logging.LoggingHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ServiceOrCatalogProvider implements Factory {
    public final Object source;

    public final int kind;

    public ServiceOrCatalogProvider(Object source, int i) {
        kind = i;
        this.source = source;
    }

    @Override
    public final Object get() {
        // kind 0 expects an ApplicationModule source and builds a new LoggingHelper; anything else
        // expects a ModuleHolder and returns Dispatchers.getIO().
        switch (kind) {
            case 0:
                ((ApplicationModule) source).getClass();
                LoggingHelper loggingHelper = new LoggingHelper();
                return loggingHelper;

            // The cast is to ServiceModule, so any other source type, including an
            // ApplicationModule, throws ClassCastException for these kinds.
            default:
                ((ServiceModule) source).getClass();
                CoroutineDispatcher value = Dispatchers.getIO();
                // A null dispatcher throws NullPointerException here.
                Preconditions.checkNotNullFromProvides(value);
                return value;
        }
    }

}
