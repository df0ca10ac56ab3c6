/*
 * IronSource LevelPlay rewarded-video listener that starts playback on the featured row holder
 * once the user earns the reward. Only onAdRewarded acts, choosing the holder's play method from
 * the type string. The constructor fixes type to "streaming", so the reward always reaches
 * playMedia.
 */
package app.ads;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class RewardedVideoListener implements LevelPlayRewardedVideoListener {
    public final FeaturedAdapter.ViewHolder host;
    /**
     * Final and set to "streaming" in the only constructor.
     */
    public final String type;
    public final Media media;

    public RewardedVideoListener(FeaturedAdapter.ViewHolder streamingMediaAdapter, Media media) {
        this.host = streamingMediaAdapter;
        this.type = "streaming";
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

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        String str = this.type;
        Media media = this.media;
        FeaturedAdapter.ViewHolder streamingMediaAdapter = this.host;
        // A switch on a String compares with equals. An unmatched value throws
        // IllegalStateException that carries the value.
        switch (str) {
            case "anime":
                streamingMediaAdapter.playAnimeMedia(media);
                return;
            case "movie":
                streamingMediaAdapter.playMediaEpisode(media);
                return;
            case "serie":
                streamingMediaAdapter.playSeriesMedia(media);
                return;
            case "streaming":
                streamingMediaAdapter.playMedia(media);
                return;
            default:
                throw new IllegalStateException("Unexpected value: " + str);
        }
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }
}
