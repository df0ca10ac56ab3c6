/*
 * Receives Unity Ads show events for an ad placed before playback. When the ad finishes, it calls
 * the activity's loadSerieHistory with the stored history and media.
 */
package app.vallevo.listeners;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsPlayListener implements IUnityAdsShowListener {
    public final History history;
    public final Media media;
    public final ValleVoActivity activity;

    public UnityAdsPlayListener(ValleVoActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowClick(String str) {

    }

    /**
     * The completion state is not checked, so a skipped ad leads to playback just like a completed
     * one.
     */
    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        int i = ValleVoActivity.DEFAULT_VALUE;
        this.activity.loadSerieHistory(this.history, this.media);
    }

    /**
     * A show failure, a click or a start does nothing here. In particular, a failed show never
     * reaches loadSerieHistory.
     */
    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {

    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowStart(String str) {

    }
}
