/*
 * Shows a Unity ad once it has loaded, then starts playback of one Media through the
 * FeaturedAdapter holder when the ad finishes. The holder's adapter supplies both the activity and
 * the ad unit id, which comes from its settings. A failed load or a failed show runs no code here,
 * so nothing plays in either case.
 */
package app.ads;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class StreamAdLoadListener implements IUnityAdsLoadListener {
    public final FeaturedAdapter.ViewHolder callback;
    public final Media media;
    /**
     * type is fixed to "streaming", so the completion switch below reaches playMedia.
     */
    public final String type = "streaming";

    public StreamAdLoadListener(FeaturedAdapter.ViewHolder callback, Media media) {
        this.callback = callback;
        this.media = media;
    }

    @Override
    public final void onUnityAdsAdLoaded(String s) {
        // The adapter's context must be a BaseActivity, or the cast throws ClassCastException.
        UnityAds.show((BaseActivity) callback.this$0.context, this.callback.this$0.appConfig.getSettings().getUnityAdUnitId(), new IUnityAdsShowListener() {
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
            public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // Playback starts for whatever completion state the SDK reports, because the state
                // is never checked.
                switch (type) {
                    case "streaming":
                        callback.playMedia(media);
                        break;
                    case "anime":
                        callback.playAnimeMedia(media);
                        break;
                    case "movie":
                        callback.playMediaEpisode(media);
                        break;
                    case "serie":
                        callback.playSeriesMedia(media);
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + type);
                }
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {

    }
}
