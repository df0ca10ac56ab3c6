/*
 * Opens AnimeDetailsActivity for a Media item emitted by an Rx stream, using the adapter's context
 * and passing the item under the "movie" extra; errors are ignored because onError is empty.
 */
package app.listeners;

import android.content.Intent;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class AnimeOpenObserver implements Observer {
    public final AnimeAdapter.AnimeViewHolder holder;

    public AnimeOpenObserver(AnimeAdapter.AnimeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object it) {
        Media media = (Media) it;
        // adapter.context must already be assigned, because the Intent cannot be built from a null
        // context.
        Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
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
