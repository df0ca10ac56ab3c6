/*
 * RxJava observer for a remove-from-watchlist call: success shows a fixed short toast and failure
 * shows another, both on the holder's adapter context.
 */
package app.ads;

import android.widget.Toast;

import responses.CommentModel;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class RemovedToastObserver implements Observer {

    public final FeaturedAdapter.ViewHolder holder;

    public RemovedToastObserver(final FeaturedAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull final Object o) {
        // The response is only cast and never read; a value of another type throws
        // ClassCastException.
        CommentModel result = (CommentModel) o;
        Toast.makeText(holder.outer().context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    /**
     * No Disposable is kept, so the call cannot be cancelled through this observer.
     */
    @Override
    public void onSubscribe(@NotNull final Disposable d) {}

    @Override
    public void onComplete() {}

    /**
     * Errors show a failure toast.
     */
    @Override
    public void onError(@NotNull final Throwable e) {
        Toast.makeText(holder.outer().context, "Could not remove from Watchlist", Toast.LENGTH_SHORT).show();
    }
}
