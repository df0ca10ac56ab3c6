package app.ads;

import android.view.View;

import com.alsavex.alaelnet.data.model.featureds.Featured;
import com.applovin.impl.sdk.ad.k_2;

import io.reactivex.schedulers.Schedulers;

/**
 * Kind 0: the featured movie's play button. The movie is looked up and MediaSelectObserver plays it
 * behind its stream-mode, premium, no-stream and Wi-Fi checks.
 */
public final class MoviePlayClickListener implements View.OnClickListener {
    public final int kind;
    public final FeaturedAdapter.ViewHolder holder;
    public final Featured featured;

    public MoviePlayClickListener(int kind, FeaturedAdapter.ViewHolder holder, Featured featured) {
        this.kind = kind;
        this.holder = holder;
        this.featured = featured;
    }

    @Override
    public final void onClick(View view) {
        k_2.b(holder.adapter.myListRepository.getMedia(String.valueOf(featured.getId())).subscribeOn(Schedulers.io()))
                .firstElement()
                .subscribe(new MediaSelectObserver(holder));
    }
}
