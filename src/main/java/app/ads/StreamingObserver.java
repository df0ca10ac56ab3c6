/*
 * RxJava observer that opens the streaming details screen for each media item the stream request
 * emits, using the FeaturedAdapter host's context. Errors are only logged, so a failed request
 * leaves the user on the current screen.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
public final class StreamingObserver implements Observer {
    public final FeaturedAdapter.ViewHolder owner;
    public StreamingObserver(FeaturedAdapter.ViewHolder owner) {
        this.owner = owner;
    }

    @Override public void onSubscribe(@NotNull Disposable d) {}
    @Override public void onNext(@NotNull Object t) {
        // Each emitted item must be a Media, or this cast throws.
        Media media = (Media) t;
        Intent homeIntent = new Intent(owner.host.context, StreamingetailsActivity.class);
        // The Media travels under the "movie" key, which putExtra accepts only for a Parcelable or
        // Serializable value.
        homeIntent.putExtra("movie", media);
        owner.host.context.startActivity(homeIntent);
    }
    @Override public void onComplete() {}
    @Override public void onError(@NotNull Throwable e) {
        Log.e("StreamingObserver", "Failed to load media details", e);
    }
}
