package app.ads;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Loads a Unity rewarded ad and, on success, immediately shows it, granting the episode's
 * reward when the ad completes.
 */
public final class UnityRewardedLoader implements IUnityAdsLoadListener {
    public final LatestEpisodesAdapter.LatestEpisodesHolder owner;
    public final LatestEpisodes episode;

    /**
     * Creates a new loader bound to the rewarded callback that owns the ad host.
     *
     * @param owner   rewarded callback that owns the ad host
     * @param episode the episode the reward applies to
     */
    public UnityRewardedLoader(LatestEpisodesAdapter.LatestEpisodesHolder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    /**
     * Showing starts only after a successful load. The ad shown uses the host's configured Unity
     * ad unit id, not the placementId passed to this method.
     */
    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        LatestEpisodesAdapter adHost = owner.outer;
        UnityAds.show((BaseActivity) adHost.context, adHost.appConfig.getSettings().getUnityAdUnitId(), new IUnityAdsShowListener() {
            // Show failures, starts and clicks change nothing. Only the completion callback grants
            // the reward.
            @Override
            public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError error, String s1) {
            }

            @Override
            public final void onUnityAdsShowStart(String s) {
            }

            @Override
            public final void onUnityAdsShowClick(String s) {
            }

            // The completion state is never inspected, so every completion callback grants the
            // reward for this loader's episode.
            @Override
            public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                owner.onRewardEarned(episode);
            }
        });
    }

    /**
     * On a load failure nothing is shown and no reward is granted.
     */
    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
