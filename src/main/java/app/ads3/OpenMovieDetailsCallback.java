/*
 * An RxJava observer that opens MovieDetailsActivity for each emitted Media item. It puts the item
 * under the "movie" extra and starts the activity from the manager's context. An error or
 * completion does nothing, so no screen opens in those cases.
 */
package app.ads3;

import app.ads3.AdManager.AdSession;

import android.content.Intent;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class OpenMovieDetailsCallback
        implements Observer {

    public final AdSession owner;

    public OpenMovieDetailsCallback(AdSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
        // nothing to observe
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // Any emission that is not a Media fails here with ClassCastException before an intent is
        // built.
        Media movie = (Media) o;

        Intent intent = new Intent(
                owner.manager.context,
                MovieDetailsActivity.class
        );
        intent.putExtra("movie", movie);
        owner.manager.context.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
        // nothing to finish
    }
}
