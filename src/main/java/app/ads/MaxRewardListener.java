/*
 * AppLovin MAX rewarded-ad listener that grants access to the captured episode through the
 * LatestEpisodesHolder. Only onRewardedVideoCompleted does anything; onUserRewarded is empty, so
 * access follows video completion rather than the reward event.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class MaxRewardListener implements MaxRewardedAdListener {
    public final LatestEpisodesAdapter.LatestEpisodesHolder owner;
    public final LatestEpisodes episode;
    public MaxRewardListener(LatestEpisodesAdapter.LatestEpisodesHolder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
    @Override public void onAdDisplayed(MaxAd ad) {}
    @Override public void onAdHidden(MaxAd ad) {}
    @Override public void onAdClicked(MaxAd ad) {}
    @Override public void onAdLoadFailed(String s, MaxError error) {}
    @Override public void onAdLoaded(MaxAd ad) {}
    @Override public void onUserRewarded(@NonNull MaxAd ad, @NonNull MaxReward reward) {}
    @Override public void onRewardedVideoStarted(MaxAd ad) {}
    @Override public void onRewardedVideoCompleted(MaxAd ad) {
        // Failures to load or display leave access ungranted, since those handlers are empty.
        owner.grantAccess(episode);
    }
}
