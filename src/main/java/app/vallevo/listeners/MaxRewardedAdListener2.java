/*
 * Handles an AppLovin MAX rewarded ad shown on the series screen. When the user earns the reward,
 * the activity loads the series from the stored history entry and media through loadSerieHistory.
 * Every other callback is empty, so a load or display failure, or hiding the ad before the reward,
 * leaves the screen unchanged, and nothing is retried here.
 */
package app.vallevo.listeners;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * AppLovin MAX rewarded listener of the series screen. Only the reward acts: it loads the history
 * entry's episode.
 */
public final class MaxRewardedAdListener2 implements MaxRewardedAdListener {
    public final ValleVoActivity activity;
    public final History history;
    public final Media media;

    public MaxRewardedAdListener2(ValleVoActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        // The reward's amount and type are not read; any reward from this ad triggers the same
        // load.
        activity.loadSerieHistory(history, media);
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
