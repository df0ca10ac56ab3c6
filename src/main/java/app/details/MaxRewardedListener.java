/*
 * Rewarded-ad listener whose only active callback is onRewardedVideoCompleted. There the captured
 * episode goes through the error-dialog holder's handleEpisode with the request code when rewarded
 * is true, or is opened directly with StreamManager.openEpisode. Load, display, hide and failure
 * events do nothing.
 */
package app.details;

import app.episode.EpisodeDetail;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

public final class MaxRewardedListener implements MaxRewardedAdListener {
    public final StreamManager.ErrorDialogHolder parent;
    public final boolean rewarded;
    public final EpisodeDetail media;
    public final int requestCode;

    public MaxRewardedListener(StreamManager.ErrorDialogHolder parent, boolean rewarded, EpisodeDetail media, int requestCode) {
        this.parent = parent;
        this.rewarded = rewarded;
        this.media = media;
        this.requestCode = requestCode;
    }

    @Override
    public final void onAdLoaded(final MaxAd ad) {
        // Rewarded ad is ready to be shown.
    }

    @Override
    public final void onAdDisplayed(final MaxAd ad) {}

    @Override
    public final void onRewardedVideoStarted(final MaxAd ad) {}

    @Override
    public final void onAdClicked(final MaxAd ad) {}

    @Override
    public final void onAdHidden(final MaxAd ad) {}

    @Override
    public final void onRewardedVideoCompleted(final MaxAd ad) {
        // Routing is triggered by video completion rather than by onUserRewarded, which is empty
        // below. The reported reward data is never consulted.
        if (rewarded) parent.handleEpisode(media, requestCode);
        else StreamManager.openEpisode(parent.streamManager, media);
        final MaxRewardedAd max = parent.streamManager.maxRewardedAd;
    }

    @Override
    public final void onUserRewarded(final MaxAd ad, final MaxReward reward) {}

    /**
     * A load or display failure leaves the episode unopened by this listener.
     */
    @Override
    public final void onAdLoadFailed(final String adUnitId, final MaxError error) {}

    @Override
    public final void onAdDisplayFailed(final MaxAd ad, final MaxError error) {}
}
