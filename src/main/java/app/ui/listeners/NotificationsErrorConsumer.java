package app.ui.listeners;

import io.reactivex.functions.Consumer;

/** A failed read of the stored notifications leaves the badge as it is. */
public final class NotificationsErrorConsumer implements Consumer<Throwable> {

    @Override
    public final void accept(Throwable error) {
    }
}
