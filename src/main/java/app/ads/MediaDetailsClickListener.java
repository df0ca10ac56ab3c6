/*
 * One click listener serving two hosts, chosen by mode. Mode 0 treats holder as MediaAdapter2 and
 * item as Media, and opens a details screen picked by the media type string, passing the media
 * under the "movie" extra. Any other mode treats holder as FeaturedAdapter.ViewHolder and item as
 * Featured. It fetches that item's anime details on the IO scheduler and hands the result to
 * AnimeDetailsObserver.
 */
package app.ads;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.featureds.Featured;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import io.reactivex.schedulers.Schedulers;

public final class MediaDetailsClickListener implements View.OnClickListener {
    /**
     * Callers must pass a holder and item that match the mode; otherwise the casts in onClick
     * throw ClassCastException.
     */
    public final int mode; // 0 for MediaAdapter2, otherwise PlaybackActionHandler
    public final Object holder;
    public final Object item;

    public MediaDetailsClickListener(Object holder, Object item, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MediaAdapter2 adapter = (MediaAdapter2) this.holder;
                Media media = (Media) this.item;
                // Types are matched exactly and case-sensitively. Any type other than anime, serie
                // or movie makes the click do nothing. FLAG_ACTIVITY_NEW_TASK lets the adapter's
                // context start an activity even when that context is not an Activity.
                if (("anime").equals(media.getType())) {
                    Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startActivity(intent);
                } else if (("serie").equals(media.getType())) {
                    Intent intent = new Intent(adapter.context, ValleVoActivity.class);
                    intent.putExtra("movie", media);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startActivity(intent);
                } else if (("movie").equals(media.getType())) {
                    Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("movie", media);
                    adapter.context.startActivity(intent);
                }
                break;
            }
            default: {
                FeaturedAdapter.ViewHolder streamingMediaAdapter = (FeaturedAdapter.ViewHolder) this.holder;
                // String.valueOf turns the featured item's media id into the string key the
                // repository lookup takes. The work runs on the IO scheduler.
                com.applovin.impl.sdk.ad.k_2.b(streamingMediaAdapter.outer.cacheRepository.getAnimeDetails(String.valueOf(((Featured) this.item).getMediaId())).subscribeOn(Schedulers.io())).subscribe(new AnimeDetailsObserver(streamingMediaAdapter));
                break;
            }
        }
    }
}
