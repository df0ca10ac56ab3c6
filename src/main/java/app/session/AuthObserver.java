package app.session;

import fu.j_2;

import org.jetbrains.annotations.NotNull;

/**
 * Every callback is empty, so results and errors alike are dropped.
 */
public final class AuthObserver implements j_2 {
    @Override
    public final void a(Object userAuthInfo) {
    }

    @Override
    public final void b(@NotNull gu.b_2 disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }
}
