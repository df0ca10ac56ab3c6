/*
 * AdMob reward callback that starts playback of the captured media on the details activity once
 * the user earns the reward. The reward item's type and amount are ignored.
 */
package com.alsavex.alaelnet.ui.streaming;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Admob: play the media once the reward has been earned.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final StreamingetailsActivity activity;
    public final Media media;

    public RewardEarnedListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        this.activity.startPlayback(this.media);
    }
}
