package app.ads;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import responses.CommentModel;
import io.reactivex.disposables.Disposable;
public final class WatchlistObserver implements Observer {
    public final StreamingItemHolder owner;
    public WatchlistObserver(StreamingItemHolder owner) {
        this.owner = owner;
    }

    @Override public void onSubscribe(@NotNull Disposable d) {}
    @Override public void onNext(@NotNull Object t) {
        CommentModel response = (CommentModel) t;

        Toast.makeText(owner.holder.host.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }
    @Override public void onComplete() {}
    @Override public void onError(@NotNull Throwable e1) {}
}
