package app.ads;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the add-to-watchlist call. Only success has an effect: a toast naming the featured
 * title. Errors and completion are ignored.
 */
public final class WatchlistAddObserver implements Observer {

    public final WatchlistObserver parent;

    public WatchlistAddObserver(WatchlistObserver parent) {
        this.parent = parent;
    }

    @Override
    public final void onNext(@NotNull Object result) {
        WatchlistObserver watchlistObserver = parent;
        Toast.makeText(watchlistObserver.viewHolder.outer.context, "Added " + watchlistObserver.featured.getTitle() + " To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    public final void onError(@NotNull Throwable error) {}

    @Override
    public final void onComplete() {}
}
