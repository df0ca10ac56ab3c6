/*
 * Serves one of two values, picked by kind. Kind 0 returns the ApiService from
 * ApiHolder.createApiService, and any other kind returns the first entry of the default locale
 * list. The source must be an ApplicationModule for kind 0 and a NetworkModule otherwise, or the
 * cast throws ClassCastException.
 */
package app.injection;

import androidx.core.os.LocaleListCompat;

import api.ApiHolder;
import api.ApiService;
import netmodule.NetworkModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocaleOrMediaProvider implements Factory {

    public final int kind;

    public final Object source;

    public LocaleOrMediaProvider(Object source, int i) {
        kind = i;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                ((ApplicationModule) source).getClass();
                ApiService apiService = (ApiService) ApiHolder.createApiService();
                // A null service throws NullPointerException here.
                Preconditions.checkNotNullFromProvides(apiService);
                return apiService;

            default:
                ((NetworkModule) source).getClass();
                LocaleListCompat compat = LocaleListCompat.getDefault();

                // When isEmpty() is true, no locale is read and null is returned.
                if (compat.isEmpty())
                    compat = null;

                return compat != null ? compat.get(0) : null;
        }
    }

}
