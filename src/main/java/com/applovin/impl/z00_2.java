package com.applovin.impl;

import com.alsavex.alaelnet.data.local.entity.History;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.ads3.AdManager;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Built with an ad session and history entry it is the AdMob reward listener (the reward unlocks
 * that entry); built with the bookmark dialog it is the error handler of the bookmark change.
 */
public final class z00_2 implements OnUserEarnedRewardListener, Consumer {
    public final Object a;
    public final Object b;

    public z00_2(Object obj, Object obj2) {
        this.a = obj;
        this.b = obj2;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((AdManager.AdSession) this.a).grantReward((History) this.b);
    }

    @Override
    public final void accept(Object error) {
        Timber.d("In onError()%s", ((Throwable) error).getMessage());
    }
}
