// Stand-in for Wortise's RewardedAd (the app only creates it and sets its listener; it never loads or shows it).
package com.wortise.ads.rewarded;

import android.content.Context;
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

    public RewardedAd(Context context, String adUnitId) {}

    public void setListener(Listener listener) {}
}
