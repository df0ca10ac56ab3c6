/*
 * Observer whose four callbacks are all empty: subscribing with it runs the source for its side
 * effects only, and any emitted item or error is discarded.
 */
package app.session;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;
import io.reactivex.disposables.Disposable;

public final class AuthObserver implements Observer {
    @Override
    public final void onNext(Object userAuthInfo) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }
}
