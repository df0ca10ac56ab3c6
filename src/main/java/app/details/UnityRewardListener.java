/*
 * Unity Ads show listener that resumes playback from the saved history once an ad show completes.
 */
package app.details;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ad
 **/
public final class UnityRewardListener implements IUnityAdsShowListener {

    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    // Constructor
    public UnityRewardListener(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

    }

    @Override
    public final void onUnityAdsShowStart(String s) {

    }

    @Override
    public final void onUnityAdsShowClick(String s) {

    }

    @Override
    public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not checked, so a skipped ad also resumes playback; a show
        // failure does nothing here, and playback does not start.
        activity.playFromHistory(history, media);
    }
}
