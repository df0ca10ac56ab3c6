package app.ads;

import android.content.Intent;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Opens the serie details screen for the featured serie once its details arrive, passed under the
 * "movie" extra. A failed request opens nothing.
 */
public final class FeaturedActionObserver implements Observer<Media> {
    public final FeaturedAdapter.ViewHolder holder;

    public FeaturedActionObserver(FeaturedAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Media media) {
        Intent intent = new Intent(holder.adapter.context, ValleVoActivity.class);
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
