package androidx.datastore.preferences.protobuf;

import io.reactivex.functions.Consumer;

/**
 * Lambda group. Kind 5 is the update download's failure hook: the update dialog already hears
 * the failure through its own listener, so the error is dropped here.
 */
public final class t0_2 implements Consumer<Throwable> {
    public final int kind;

    public t0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
    }
}
