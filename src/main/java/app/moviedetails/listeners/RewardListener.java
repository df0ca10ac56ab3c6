/*
 * Continues after a user earns an ad reward on the details screen, using the media the reward was
 * for: playback when rewarded is true, otherwise the downloads dialog.
 */
package app.moviedetails.listeners;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardListener implements OnUserEarnedRewardListener {
    public final MovieDetailsActivity activity;
    /**
     * Fixed at construction and used only to pick the follow-up action. The RewardItem passed in
     * is not read.
     */
    public final boolean rewarded;
    public final Media media;

    public RewardListener(MovieDetailsActivity activity, boolean rewarded, Media media) {
        this.activity = activity;
        this.rewarded = rewarded;
        this.media = media;
    }

    @Override
    public final void onUserEarnedReward(RewardItem it) {
        int defaultCode = MovieDetailsActivity.DEFAULT_CODE;

        if (this.rewarded) {
            this.activity.playMedia(this.media);
        } else {
            this.activity.showDownloadsDialog(this.media);
        }

    }
}
