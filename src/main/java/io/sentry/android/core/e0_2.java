package io.sentry.android.core;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Error handler by kind; kind 2 (the only one used) logs a view model's failed status request. */
public final class e0_2 implements Consumer {
    public final int a;
    public final Object b;

    public e0_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void accept(Object error) {
        switch (this.a) {
            case 2:
                Timber.d("In onError()%s", ((Throwable) error).getMessage());
                return;
            default:
        }
    }
}
