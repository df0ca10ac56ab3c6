/*
 * An RxJava observer that opens AnimeDetailsActivity for each Media item it receives. It passes
 * the item under the "movie" extra and starts the screen from the manager's context. Errors and
 * completion do nothing.
 */
package app.ads3;

import app.ads3.AdManager.AdSession;

import android.content.Intent;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class OpenAnimeDetailsCallback
        implements Observer {

    public final AdSession owner;

    public OpenAnimeDetailsCallback(AdSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {}

    @Override
    public final void onNext(@NotNull Object o) {
        // The cast throws ClassCastException if the stream emits anything other than Media.
        Media movie = (Media) o;
        Intent intent = new Intent(
                owner.manager.context,
                AnimeDetailsActivity.class
        );
        intent.putExtra("movie", movie);
        owner.manager.context.startActivity(intent);
    }

    @Override public final void onError(@NotNull Throwable e) {}
    @Override public final void onComplete() {}
}
