/*
 * Shows a Unity ad once it has loaded for an episode row, and records the episode in watch history
 * when the show completes. The placement id comes from the adapter's session settings. The
 * adapter's context is cast to BaseActivity, so the adapter must hold an activity context of that
 * type.
 */
package app.ads;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    public final int position;

    public UnityAdLoadListener(EpisodesAdapter.EpisodeViewHolder episodeViewHolder, LatestEpisodes latestEpisodes, int i2) {
        this.holder = episodeViewHolder;
        this.episode = latestEpisodes;
        this.position = i2;
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        EpisodesAdapter adapter = holder.adapter;
        UnityAds.show((BaseActivity) adapter.context, adapter.session.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String str) {
            }

            @Override
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                UnityAdLoadListener unityAdLoadListener = UnityAdLoadListener.this;
                int state = EpisodesAdapter.EpisodeViewHolder.STATE;
                unityAdLoadListener.holder.addToWatchHistory(unityAdLoadListener.episode, unityAdLoadListener.position);
            }

            @Override
            public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
            }

            @Override
            public final void onUnityAdsShowStart(String str) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }
}
