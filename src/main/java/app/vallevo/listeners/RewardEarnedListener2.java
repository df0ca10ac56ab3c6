/*
 * Reward callback for a rewarded ad: when the user earns the reward, it loads the series history
 * for the stored History and Media through the ValleVoActivity. The RewardItem is ignored, so the
 * reward type and amount have no effect.
 */
package app.vallevo.listeners;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener2 implements OnUserEarnedRewardListener {

    private final ValleVoActivity activity;
    private final History history;
    private final Media media;

    public RewardEarnedListener2(ValleVoActivity valleVoActivity, History history, Media media) {
        this.activity = valleVoActivity;
        this.history = history;
        this.media = media;

    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        this.activity.loadSerieHistory(history,media);
    }
}
