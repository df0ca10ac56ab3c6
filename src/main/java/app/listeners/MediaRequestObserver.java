/*
 * RxJava observer bound to a MediaAdapter row; each emitted item starts MovieDetailsActivity from
 * the owning adapter's context.
 */
package app.listeners;

import android.content.Intent;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Opens the requested title's details screen; subscribe, error and completion callbacks do nothing.
 */
public final class MediaRequestObserver implements Observer {
    public final MediaAdapter.MediaViewHolder holder;

    public MediaRequestObserver(MediaAdapter.MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object it) {
        Intent intent = new Intent(holder.owner.context, MovieDetailsActivity.class);
        // The item must be a Media or the cast throws; it travels under the "movie" extra, which
        // the Intent accepts only for Parcelable or Serializable types.
        intent.putExtra("movie", (Media) it);
        holder.owner.context.startActivity(intent);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
