/*
 * Handles an AdMob reward by starting playback on the featured view holder for the stored media.
 * The only constructor fixes actionType to "streaming", so each reward calls playMedia. The other
 * cases would select playAnimeMedia, playMediaEpisode or playSeriesMedia, and an unknown type
 * throws IllegalStateException.
 */
package app.ads;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final FeaturedAdapter.ViewHolder callback;
    public final String actionType;
    public final Media media;

    public RewardEarnedListener(FeaturedAdapter.ViewHolder callback, Media media) {
        this.callback = callback;
        this.actionType = "streaming";
        this.media = media;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        FeaturedAdapter.ViewHolder vh = this.callback;
        // Throws NullPointerException early if the holder is null.
        vh.getClass();
        String type = this.actionType;
        type.getClass();
        Media media = this.media;
        switch (type) {
            case "streaming":
                vh.playMedia(media);
                break;
            case "anime":
                vh.playAnimeMedia(media);
                break;
            case "movie":
                vh.playMediaEpisode(media);
                break;
            case "serie":
                vh.playSeriesMedia(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: ".concat(type));
        }
    }
}
