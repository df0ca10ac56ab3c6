/*
 * Receives a Media from an RxJava stream and opens ValleVoActivity with it under the "movie"
 * extra, using the series adapter's context reached through the view holder. Completion, errors
 * and subscription are ignored, so a failed lookup opens nothing and shows nothing.
 */
package app.listeners;

import android.content.Intent;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class MediaOpenCallback implements Observer<Media> {
    public final SeriesAdapter.SeriesViewHolder holder;

    public MediaOpenCallback(SeriesAdapter.SeriesViewHolder seriesViewHolder) {
        this.holder = seriesViewHolder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Media media) {
        Intent intent = new Intent(this.holder.adapter.context, ValleVoActivity.class);
        intent.putExtra("movie", media);
        this.holder.adapter.context.startActivity(intent);
    }
}
