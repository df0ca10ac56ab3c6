/*
 * Takes each Media item from the stream and opens ValleVoActivity with it under the "movie" extra,
 * using the adapter context of the owning view holder; subscription, error and completion events
 * are ignored.
 */
package app.ads;

import android.content.Intent;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Subscriber that opens the serie details screen for the media received in {@link #a}.
 */
public final class ValleVoObserver implements Observer {
    public final EpisodesAdapter.EpisodeViewHolder owner;

    public ValleVoObserver(EpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object media) {
        // The emitted item must be a Media, or the cast throws ClassCastException.
        Media mediaResponse = (Media) media;
        Intent intent = new Intent(owner.adapter.context, ValleVoActivity.class);
        intent.putExtra("movie", mediaResponse);
        owner.adapter.context.startActivity(intent);
    }

    /**
     * Errors give the user no feedback.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
