package dialogs;

import io.reactivex.functions.Consumer;

/** Error handler of a background task started from a screen; the screen shows nothing for it. */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
    }
}
