/*
 * Resumes episode playback once an IronSource LevelPlay interstitial is closed. The listener
 * captures the view holder, the episode, its position and a context at construction, and
 * onAdClosed hands exactly those to the holder's playEpisode. The callbacks for load failure, show
 * failure, opening, clicking and successful showing have empty bodies, so none of them starts
 * playback.
 */
package app.ads2;

import android.content.Context;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import app.episode.EpisodeDetail;

public final class LevelPlayAdListener implements LevelPlayInterstitialListener {

    public final EpisodeAdapter.EpisodeViewHolder callback;
    public final EpisodeDetail item;
    public final int index;
    public final Context context;

    public LevelPlayAdListener(int index, Context context, EpisodeDetail item, EpisodeAdapter.EpisodeViewHolder callback) {
        this.callback = callback;
        this.item = item;
        this.index = index;
        this.context = context;
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        // Playing here, rather than when the ad is shown, keeps the episode from starting until
        // the user dismisses the ad.
        callback.playEpisode(item, index, context);
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        callback.adapter.settingsManager.get().getIronsourceInterstitialId();
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }
}
