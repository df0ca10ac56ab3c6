/*
 * IronSource LevelPlay rewarded-video listener for ValleVoActivity that loads the stored series
 * history when a reward is granted. Availability, clicks, opening, closing and failures do
 * nothing.
 */
package app.vallevo.listeners;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {
    public final ValleVoActivity activity;
    /**
     * History and media captured with the activity and handed unchanged to loadSerieHistory.
     */
    public final History history;
    public final Media media;

    public LevelPlayRewardListener(ValleVoActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    /**
     * Unlike the episode listener, which acts on close, this one acts only on onAdRewarded, so a
     * close with no reward loads nothing.
     */
    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        int i = ValleVoActivity.DEFAULT_VALUE;
        activity.loadSerieHistory(history, media);
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }
}
