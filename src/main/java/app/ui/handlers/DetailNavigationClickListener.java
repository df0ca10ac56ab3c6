/*
 * Handles a click in several unrelated places, choosing its behaviour from the action code fixed
 * at construction. Target and payload are untyped and cast per case, so each caller must pass the
 * pair of types its code expects. Code 0 queues a download through a listener. Code 1 requests a
 * featured item's details on the I/O scheduler and hands the result to an observer built on the
 * view holder. Code 2 opens settings from the movie details screen and dismisses a dialog. Any
 * other code opens the details screen matching a media item's type.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.featureds.Featured;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.downloadmanager.ui.main.DownloadItem;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;
import com.alsavex.alaelnet.ui.streaming.StreamingetailsActivity;

import app.ads.FeaturedAdapter;
import app.ads.MovieDetailsOpenObserver;
import app.listeners.MediaItemListener;
import com.applovin.impl.sdk.ad.k_2;
import repository.ContentRepository;
import io.reactivex.schedulers.Schedulers;

public final class DetailNavigationClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0, 1 or 2 falls through to the
     * media-details branch.
     */
    public final int action;
    /**
     * Receiver of the action; its expected type depends on the action code, and a mismatch throws
     * ClassCastException when clicked.
     */
    public final Object target;
    /**
     * Data for the action: a download item, featured entry, dialog or media item, depending on the
     * code.
     */
    public final Object payload;

    public DetailNavigationClickListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        switch (action) {
            case 0:

                // A null listener makes the click do nothing rather than fail.
                DownloadActions.Listener listener = (DownloadActions.Listener) target;
                if (listener != null) {
                    listener.queueDownloads((DownloadItem) payload);
                }
                return;
            case 1:

                FeaturedAdapter.ViewHolder holder = (FeaturedAdapter.ViewHolder)target;
                FeaturedAdapter adapter = holder.outer;
                ContentRepository repository = adapter.myListRepository;
                // The numeric media id is turned into text for the detail request, which also
                // takes the active profile's id.
                String id = String.valueOf(((Featured)payload).getMediaId());
                String profile = adapter.appConfig.getProfile().id;
                // Subscribing on the I/O scheduler keeps the network call off the main thread. The
                // result goes to an observer built around the same view holder.
                k_2.b(repository.apiService.getMediaDetail(id,profile).subscribeOn(Schedulers.io())).subscribe(new MovieDetailsOpenObserver((FeaturedAdapter.ViewHolder) target));
                return;
            case 2:
                int defaultCode = MovieDetailsActivity.DEFAULT_CODE;
                Context context = (MovieDetailsActivity) target;
                // getClass() here only dereferences the target, so a null target fails before the
                // settings screen is started.
                context.getClass();
                context.startActivity(new Intent(context, SettingsActivity.class));
                ((Dialog) payload).dismiss();
                return;
            default:
                MediaItemListener listener1 = (MediaItemListener)target;
                listener1.getClass();
                // Type matching is exact and case-sensitive; a null type, or any other value such
                // as "Movie", matches no branch and the click does nothing.
                Media media =(Media) payload;

                // Pick the details screen that matches the media type
                if ("anime".equals(media.getType())) {
                    // FLAG_ACTIVITY_NEW_TASK lets the start work even when the listener's context
                    // is not an activity; all four branches put the media under the same "movie"
                    // key.
                    Intent intent = new Intent(listener1.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    listener1.context.startActivity(intent);
                } else if ("serie".equals(media.getType())){

                    Intent intent = new Intent(listener1.context, ValleVoActivity.class);
                    intent.putExtra("movie", media);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    listener1.context.startActivity(intent);

                } else if ("movie".equals(media.getType())){

                    Intent intent = new Intent(listener1.context, MovieDetailsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("movie", media);
                    listener1.context.startActivity(intent);

                }else if ("streaming".equals(media.getType())) {

                    Intent intent = new Intent(listener1.context, StreamingetailsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("movie", media);
                    listener1.context.startActivity(intent);

                }

        }
    }
}
