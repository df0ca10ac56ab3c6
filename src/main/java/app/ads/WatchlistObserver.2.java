package app.ads;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import observers.ResultObserver;
import responses.CommentModel;
import subscriptions.SubscriptionHandle;

public final class WatchlistObserver implements ResultObserver {
    public final StreamingItemHolder owner;
    public WatchlistObserver(StreamingItemHolder owner) {
        this.owner = owner;
    }

    @Override public void onSubscribe(@NotNull SubscriptionHandle d) {}
    @Override public void onResult(@NotNull Object t) {
        CommentModel response = (CommentModel) t;

        Toast.makeText(owner.holder.host.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }
    @Override public void onComplete() {}
    @Override public void onError(@NotNull Throwable e1) {}
}
