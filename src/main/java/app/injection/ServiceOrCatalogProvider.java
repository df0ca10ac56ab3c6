package app.injection;

import di.ModuleHolder;
import logging.LoggingHelper;

public final class ServiceOrCatalogProvider implements ct.d_2 {
    public final Object source;

    public final int kind;

    public ServiceOrCatalogProvider(Object source, int i) {
        kind = i;
        this.source = source;
    }

    @Override
    public final Object get() {
        // kind 0 expects an ApplicationModule source and builds a new LoggingHelper; anything else
        // expects a ModuleHolder and returns my.n0_2.c.
        switch (kind) {
            case 0:
                ((ApplicationModule) source).getClass();
                LoggingHelper loggingHelper = new LoggingHelper();
                return loggingHelper;

            default:
                ((ModuleHolder) source).getClass();
                ty.b_2 value = my.n0_2.c;
                com.vungle.warren.utility.z_2.d(value);
                return value;
        }
    }

}
