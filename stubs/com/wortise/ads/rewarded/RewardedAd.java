// Stand-in for Wortise's RewardedAd: a load delivers one test ad; show displays it, completes it (the reward) and dismisses it.
package com.wortise.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.models.Reward;

public class RewardedAd {
    public interface Listener {
        void onRewardedClicked(RewardedAd ad);

        void onRewardedCompleted(RewardedAd ad, Reward reward);

        void onRewardedDismissed(RewardedAd ad);

        void onRewardedFailedToLoad(RewardedAd ad, AdError error);

        void onRewardedFailedToShow(RewardedAd ad, AdError error);

        void onRewardedImpression(RewardedAd ad);

        void onRewardedLoaded(RewardedAd ad);

        void onRewardedShown(RewardedAd ad);
    }

    private Listener listener;

    public RewardedAd(Context context, String adUnitId) {}

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Listener l = listener;
        // Always reports a loaded ad, never a failure, unlike Wortise, which requests one.
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onRewardedLoaded(this));
    }

    public void showAd() {
        Listener l = listener;
        // Nothing is displayed; shown, completed and dismissed arrive in one main-thread post.
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> {
            l.onRewardedShown(this);
            l.onRewardedCompleted(this, new Reward());
            l.onRewardedDismissed(this);
        });
    }
}
