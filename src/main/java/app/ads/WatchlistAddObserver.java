package app.ads;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the add-to-watchlist call. Success shows a toast naming the featured title, and
 * errors a failure toast. Completion is ignored.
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
    public final void onError(@NotNull Throwable error) {
        Toast.makeText(parent.viewHolder.outer.context, "Could not add to Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {}
}
