/*
 * RxJava observer that starts the details activity from the adapter context of the row's holder
 * for every emitted item, while subscription, completion and errors do nothing.
 */
package app.ads;

import android.content.Intent;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the series details screen for the fetched media of a latest-episodes row, passed under
 * the "movie" extra.
 */
public final class LatestSeriesObserver implements Observer {
    public final LatestEpisodesAdapter.LatestEpisodesHolder owner;

    public LatestSeriesObserver(LatestEpisodesAdapter.LatestEpisodesHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(@NotNull Object obj) {
        Intent intent = new Intent(this.owner.adapter.context, ValleVoActivity.class);
        // The observer is raw, so items arrive as Object and must be Media, or this cast throws
        // ClassCastException.
        intent.putExtra("movie", (Media) obj);
        this.owner.adapter.context.startActivity(intent);
    }

    /**
     * A failed fetch opens nothing and shows no message.
     */
    @Override
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }
}
