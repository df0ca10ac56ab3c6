/*
 * Reward listener that carries the history entry and media chosen on the details screen. Once the
 * user earns the reward, it hands both to AnimeDetailsActivity.resumePlayback. The RewardItem's
 * type and amount are never read.
 */
package app.details;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class AdmobRewardListener implements OnUserEarnedRewardListener {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public AdmobRewardListener(final AnimeDetailsActivity activity, final History history, final Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onUserEarnedReward(RewardItem it) {
        activity.resumePlayback(history, media);
    }
}
