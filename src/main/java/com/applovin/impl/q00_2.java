/*
 * Holds a kind number and two untyped payloads, all set once in the constructor; when the user
 * earns the reward, kind 3 casts them to the episode screen and the episode and starts playback.
 */
package com.applovin.impl;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.vallevo.EpisodeDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** AdMob reward listener by kind; kind 3 (the only one used) plays the unlocked episode. */
public final class q00_2 implements OnUserEarnedRewardListener {
    /**
     * Selects the action in onUserEarnedReward; b and c are only read for kind 3.
     */
    public final int a;
    public final Object b;
    public final Object c;

    public q00_2(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Any other kind returns at once, so a reward arriving with another kind has no effect.
        switch (this.a) {
            case 3:
                ((EpisodeDetailsActivity) this.b).playEpisode((LatestEpisodes) this.c);
                return;
            default:
        }
    }
}
