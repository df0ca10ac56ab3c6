/*
 * Handles a play click on a featured item. The item is looked up by id in the adapter's cache
 * repository on the IO scheduler, and the result is passed to a VunglePlayCallback bound to the
 * same view holder.
 */
package app.ads;

import android.view.View;

import com.alsavex.alaelnet.data.model.featureds.Featured;
import io.reactivex.schedulers.Schedulers;

public final class FeaturedPlayListener implements View.OnClickListener {
    public final FeaturedAdapter.ViewHolder holder;
    public final Featured featured;

    public FeaturedPlayListener(FeaturedAdapter.ViewHolder viewHolder, Featured featured) {
        this.holder = viewHolder;
        this.featured = featured;
    }

    @Override
    public final void onClick(View view) {
        FeaturedAdapter.ViewHolder viewHolder = this.holder;
        com.applovin.impl.sdk.ad.k_2.b(viewHolder.adapter.cacheRepository.getById(String.valueOf(this.featured.getId())).subscribeOn(Schedulers.io())).subscribe(new VunglePlayCallback(viewHolder));
    }
}
