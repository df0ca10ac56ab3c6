/*
 * Reports the result of an add-to-list call with a short toast shown in the holder's outer adapter
 * context. It shows one message per emitted value and another on error.
 */
package app.ads;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows the added toast when the server call that adds a featured title to the list succeeds.
 */
public final class AddedToastObserver implements Observer {

    public final FeaturedAdapter.ViewHolder holder;

    public AddedToastObserver(final FeaturedAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Each emitted value shows the toast again, whatever its content. A completion without any
     * emission shows nothing.
     */
    @Override
    public void onNext(@NotNull final Object o) {
        Toast.makeText(holder.outer().context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull final Disposable d) {}

    @Override
    public void onComplete() {}

    @Override
    public void onError(@NotNull final Throwable e) {
        Toast.makeText(holder.outer().context, "Could not add to Watchlist", Toast.LENGTH_SHORT).show();
    }
}
