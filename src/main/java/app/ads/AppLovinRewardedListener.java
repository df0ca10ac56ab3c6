/*
 * Plays a latest episode once the user earns an AppLovin rewarded ad's reward, choosing by adType.
 * Exactly "serie" plays the series entry at position through the host holder; any other value
 * plays the single episode. All other ad callbacks, including load and display failures, do
 * nothing.
 */
package app.ads;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * AppLovin rewarded ad of a latest episode: the earned reward plays the series entry at position
 * for adType "serie", and the single episode otherwise.
 */
public final class AppLovinRewardedListener implements MaxRewardedAdListener {
    /**
     * position is used only on the series path; the single-episode path ignores it.
     */
    public final LatestEpisodesAdapter.LatestEpisodesHolder host;
    public final String adType;
    public final LatestEpisodes episode;
    public final int position;

    public AppLovinRewardedListener(LatestEpisodesAdapter.LatestEpisodesHolder host, String adType, LatestEpisodes episode, int position) {
        this.host = host;
        this.adType = adType;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        // adType must not be null, since equals is called on it. The match is case-sensitive, so
        // "Serie" plays the single episode.
        if (adType.equals("serie")) {
            host.playSerie(episode, position);
        } else {
            host.playEpisode(episode);
        }
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }
}
