/*
 * Opens StreamingetailsActivity for a Media item emitted by an Rx stream, starting it from the
 * adapter's context with the item under the "movie" extra; the other callbacks are empty, so
 * errors are dropped.
 */
package app.listeners;

import android.content.Intent;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class StreamOpenObserver implements Observer {
    public final StreamAdapter.StreamViewHolder holder;

    public StreamOpenObserver(StreamAdapter.StreamViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object it) {
        Media model = (Media) it;
        // adapter.context must already be assigned, because the Intent cannot be built from a null
        // context.
        Intent intent = new Intent(holder.adapter.context, StreamingetailsActivity.class);
        intent.putExtra("movie", model);
        holder.adapter.context.startActivity(intent);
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
