/*
 * Drives a Unity rewarded ad for one episode row in two steps. Once a placement loads, it is shown
 * at once on the adapter's context, which must be an Activity, and the show listener's completion
 * calls onReward. onReward then runs loadStream with the saved episode and position when
 * rewardOnComplete is set, else EpisodesAdapter.openEpisode. Load failures, show failures, starts
 * and clicks do nothing.
 */
package app.vallevo.listeners;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.episode.EpisodeDetail;

/**
 * Unity rewarded-ad load listener of an episode row: the loaded ad is shown, and a completed view
 * unlocks the stream or the download.
 */
public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final boolean rewardOnComplete;
    public final EpisodeDetail serie;
    public final int position;

    public UnityAdsLoadListener(EpisodesAdapter.EpisodeViewHolder owner, boolean rewardOnComplete, EpisodeDetail serie, int position) {
        this.owner = owner;
        this.rewardOnComplete = rewardOnComplete;
        this.serie = serie;
        this.position = position;
    }

    /** The reward: the stream plays (rewardOnComplete) or the episode downloads. */
    public final void onReward() {
        if (this.rewardOnComplete) {
            this.owner.loadStream(this.serie, position);
        } else {
            EpisodesAdapter.openEpisode(this.owner.adapter, this.serie);
        }
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // A new show listener is created for each load, so every loaded placement gets its own
        // completion handler bound to this row.
        UnityAds.show((Activity) owner.adapter.context, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // onReward runs for any completion state, since the state argument is never
                // checked.
                onReward();
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
