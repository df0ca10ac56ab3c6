/*
 * Receives a Media item from an RxJava stream and opens the anime details screen for it, passing
 * it under the "movie" extra through the context of the holder's adapter. Only onNext acts, so a
 * failed fetch leaves the screen unchanged.
 */
package app.ads;

import android.content.Intent;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class AnimeDetailsOpenObserver implements Observer {
    public final LatestEpisodesAdapter.LatestEpisodesHolder owner;
    public AnimeDetailsOpenObserver(LatestEpisodesAdapter.LatestEpisodesHolder rewardedCallbackOwner) {
        this.owner = rewardedCallbackOwner;
    }

    @Override
    public void onNext(@NotNull Object obj) {
        Intent intent = new Intent(this.owner.adapter.context, AnimeDetailsActivity.class);
        // Any emission that is not a Media throws ClassCastException here.
        intent.putExtra("movie", (Media) obj);
        this.owner.adapter.context.startActivity(intent);
    }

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
