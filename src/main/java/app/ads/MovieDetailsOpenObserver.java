/*
 * Opens the movie details screen for each Media emitted, carrying it under the "movie" extra and
 * using the featured adapter's context. An error shows the no-stream dialog; completion and
 * subscription do nothing.
 */
package app.ads;

import android.content.Intent;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.ui.DialogHelper;

import org.jetbrains.annotations.NotNull;

public final class MovieDetailsOpenObserver implements Observer {
    public final FeaturedAdapter.ViewHolder owner;
    public MovieDetailsOpenObserver(FeaturedAdapter.ViewHolder viewHolder) {
        this.owner = viewHolder;
    }
    @Override
    public void onNext(Object obj) {
        // The cast requires the source to emit Media; anything else throws ClassCastException.
        Media media = (Media) obj;
        Intent intent = new Intent(this.owner.adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        this.owner.adapter.context.startActivity(intent);
    }
    @Override
    public void onError(Throwable th) {
        // Whatever its kind, every error leads to the same no-stream dialog, and the throwable is
        // dropped.
        DialogHelper.showNoStreamDialog(this.owner.adapter.context);
    }
    @Override
    public void onComplete() {
    }
    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }
}
