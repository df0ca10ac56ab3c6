package app.ads;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

/**
 * Observer for the add-to-watchlist call. Only success has an effect: a toast naming the featured
 * title. Errors and completion are ignored.
 */
public final class WatchlistAddObserver implements fu.j_2 {

    public final WatchlistObserver parent;

    public WatchlistAddObserver(WatchlistObserver parent) {
        this.parent = parent;
    }

    @Override
    public final void a(@NotNull Object result) {
        WatchlistObserver watchlistObserver = parent;
        Toast.makeText(watchlistObserver.viewHolder.outer.context, "Added " + watchlistObserver.featured.getTitle() + " To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void b(@NotNull gu.b_2 disposable) {}

    @Override
    public final void onError(@NotNull Throwable error) {}

    @Override
    public final void onComplete() {}
}
