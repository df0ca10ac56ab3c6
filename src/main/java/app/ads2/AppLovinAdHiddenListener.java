/*
 * Resumes episode playback once an AppLovin MAX interstitial is closed. The constructor captures
 * an episode, a request index, a context and a view holder, and onAdHidden passes them to the
 * holder's playEpisode. Every other MAX callback is empty, so a load or display failure does not
 * start playback from this listener.
 */
package app.ads2;

import android.content.Context;

import app.episode.EpisodeDetail;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public final class AppLovinAdHiddenListener implements MaxAdListener {

    /**
     * View holder whose playEpisode runs when the ad is hidden; its episodeAdapter is also read at
     * that point.
     */
    public final EpisodeAdapter.EpisodeViewHolder adCallbackOwner;
    public final EpisodeDetail streamSource;
    /**
     * Passed unchanged as the second argument of playEpisode.
     */
    public final int requestIndex;
    public final Context context;

    public AppLovinAdHiddenListener(int num, Context context, EpisodeDetail episodeDetail, EpisodeAdapter.EpisodeViewHolder episodeViewHolder) {
        this.adCallbackOwner = episodeViewHolder;
        this.streamSource = episodeDetail;
        this.requestIndex = num;
        this.context = context;
    }

    /**
     * Fires after the user closes the interstitial, so playback starts only here, not on load or
     * display.
     */
    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.adCallbackOwner;
        EpisodeDetail episodeDetail = this.streamSource;
        int num = this.requestIndex;
        episodeViewHolder.playEpisode(episodeDetail, num, this.context);
        MaxInterstitialAd interstitialAd = episodeViewHolder.episodeAdapter.interstitialAd;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {}

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {}

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {}

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String str, MaxError maxError) {}

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {}
}
