package listeners

import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd

/** Keeps the movie details screen's AdMob rewarded ad: the loaded ad, or null when loading failed. */
class RewardedAdLoadCallback(@JvmField val activity: MovieDetailsActivity) :
    com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {

    override fun onAdLoaded(ad: RewardedAd) {
        activity.rewardedAd = ad
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        activity.rewardedAd = null
    }
}
