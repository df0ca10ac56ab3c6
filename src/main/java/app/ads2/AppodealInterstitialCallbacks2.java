/*
 * Appodeal interstitial callbacks tied to one episode row. As soon as an interstitial loads, it is
 * shown over the context, cast to EasyPlexMainPlayer. Closing it calls the episode holder's
 * onAdCompleted with the stored episode, position and context. Every other event is ignored.
 */
package app.ads2;

import android.content.Context;

import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

import app.episode.EpisodeDetail;

public final class AppodealInterstitialCallbacks2 implements InterstitialCallbacks {

    public final EpisodeAdapter.EpisodeViewHolder host;
    public final Context context;
    public final EpisodeDetail mediaItem;
    /**
     * Adapter position of the episode row, passed back unchanged to onAdCompleted.
     */
    public final int position;

    public AppodealInterstitialCallbacks2(int position, Context context, EpisodeDetail mediaItem, EpisodeAdapter.EpisodeViewHolder host) {
        this.host= host;
        this.context= context;
        this.mediaItem= mediaItem;
        this.position= position;
    }

    @Override
    public void onInterstitialShown() {}

    @Override
    public void onInterstitialClosed() {
        host.onAdCompleted(mediaItem, position, context);
    }

    @Override
    public void onInterstitialLoaded(boolean precache) {
        Appodeal.show((EasyPlexMainPlayer) context, 3);
    }

    @Override
    public void onInterstitialClicked() {}

    @Override
    public void onInterstitialShowFailed() {}

    @Override
    public void onInterstitialFailedToLoad() {}

    @Override
    public void onInterstitialExpired() {}
}
