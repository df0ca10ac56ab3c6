/*
 * Appodeal interstitial callbacks for an episode started from a ResumeSectionHolder. A loaded ad
 * is shown right away, and closing it calls the holder's playEpisode with the captured episode
 * detail, index and context. Load failures, show failures, clicks and expiry do nothing.
 */
package app.ads2;

import android.content.Context;

import app.episode.EpisodeDetail;

import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

public final class AppodealInterstitialCallbacks implements InterstitialCallbacks {

    public final EpisodeDetail source;
    public final Context context;
    public final int index;
    public final ResumeSection.ResumeSectionHolder host;

    public AppodealInterstitialCallbacks(int index1, Context context1, EpisodeDetail source1,
                                      ResumeSection.ResumeSectionHolder value) {
        this.host = value;
        this.context = context1;
        this.source = source1;
        this.index = index1;
    }

    @Override
    public void onInterstitialLoaded(boolean b) {
        // Shows against the stored context, which must be an EasyPlexMainPlayer activity.
        Appodeal.show((EasyPlexMainPlayer) context, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        // This close event is the only one that starts playback.
        host.playEpisode(source, index, context);

    }

    @Override
    public void onInterstitialExpired() {

    }
}
