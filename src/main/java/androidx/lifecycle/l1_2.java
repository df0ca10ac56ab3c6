package androidx.lifecycle;

import io.reactivex.functions.Consumer;

/** Error end of the home screen's notification clean-up: a failed clean-up is dropped, the list stays as it was. */
public final class l1_2 implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
    }
}
