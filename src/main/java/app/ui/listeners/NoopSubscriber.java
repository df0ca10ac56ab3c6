package app.ui.listeners;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Subscribes to a request whose result is not used (the server logout). */
public final class NoopSubscriber implements Observer<Object> {

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
