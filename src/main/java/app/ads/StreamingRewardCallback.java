/*
 * Appodeal rewarded-video callbacks that start playback of the captured Media through the featured
 * holder when the video finishes; every other callback does nothing, so a failed load or show
 * starts no playback.
 */
package app.ads;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class StreamingRewardCallback implements RewardedVideoCallbacks {

    public final FeaturedAdapter.ViewHolder parent;
    public final String type;
    public final Media media;

    public StreamingRewardCallback(FeaturedAdapter.ViewHolder parent, Media media) {
        this.parent = parent;
        // The type is fixed here, so a finished video always reaches the "streaming" case and
        // calls playMedia.
        this.type = "streaming";
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {

        // The reward amount and name passed in are ignored; finishing alone triggers playback.
        switch (type) {
            case "movie":
                parent.playMediaEpisode(media);
                break;
            case "serie":
                parent.playSeriesMedia(media);
                break;
            case "anime":
                parent.playAnimeMedia(media);
                break;
            case "streaming":
                parent.playMedia(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }

    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
