/*
 * Unity Ads load listener for an episode in a resume section. When the placement loads, it shows
 * the section's configured Unity placement over the context, which must be an EasyPlexMainPlayer.
 * On completion it passes the stored episode, position and context to the holder's onAdCompleted.
 * Load and show failures, clicks and show start are ignored.
 */
package app.ads2;

import android.content.Context;

import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.episode.EpisodeDetail;

public final class UnityLoadListener implements IUnityAdsLoadListener {

    public final ResumeSection.ResumeSectionHolder host;
    public final Context context;
    public final EpisodeDetail mediaItem;
    /**
     * Position passed back unchanged to onAdCompleted, together with the episode and context.
     */
    public final int position;

    public UnityLoadListener(int position, Context context, EpisodeDetail mediaItem, ResumeSection.ResumeSectionHolder host) {
        this.host= host;
        this.context= context;
        this.mediaItem= mediaItem;
        this.position= position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        ResumeSection.ResumeSectionHolder h= host;
        Context ctx= context;
        // The placement id comes from the section's settings provider, not from the placementId
        // passed to this method.
        UnityAds.show((EasyPlexMainPlayer) ctx, h.section.settingsProvider.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowClick(String placementId) {}

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                UnityLoadListener outer= UnityLoadListener.this;
                ResumeSection.ResumeSectionHolder hh= outer.host;
                EpisodeDetail detail2= outer.mediaItem;
                int pos2= outer.position;
                Context ctx2= outer.context;
                hh.onAdCompleted(detail2, pos2, ctx2);
            }

            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {}

            @Override
            public void onUnityAdsShowStart(String placementId) {}
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {}
}
