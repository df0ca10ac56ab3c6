/*
 * Observer that turns each emitted item into a launch of the anime details screen, using the
 * context of the featured adapter that owns the given view holder. The observer is untyped, so
 * every item is cast to Media on arrival.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * Each emitted Media opens AnimeDetailsActivity with the "movie" extra. Completion is ignored, and
 * a failure opens nothing: it is only logged.
 */
public final class AnimeDetailsObserver implements Observer {
    public final FeaturedAdapter.ViewHolder viewHolder;

    public AnimeDetailsObserver(FeaturedAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onNext(Object obj) {
        // Items arrive as Object because the Observer is raw; anything that is not a Media throws
        // ClassCastException here.
        Media media = (Media) obj;
        FeaturedAdapter.ViewHolder viewHolder = this.viewHolder;
        Intent intent = new Intent(viewHolder.this$0.context, AnimeDetailsActivity.class);
        // The details screen reads the Media under the "movie" key. putExtra accepts it, which
        // means Media is Parcelable or Serializable.
        intent.putExtra("movie", media);
        viewHolder.this$0.context.startActivity(intent);
    }

    /**
     * No Disposable is kept, so this observer cannot cancel its own subscription.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        Log.e("AnimeDetailsObserver", "Failed to load media details", th);
    }
}
