/*
 * Picks one ad network by comparing the configured network name with each network's string
 * resource, wires that network's callbacks to a single RewardListener, and starts the ad. The
 * nested classes adapt each SDK's listener interface to that one listener: each calls
 * onUserEarnedReward(null) from one chosen callback and leaves the others empty. The dialog is
 * dismissed without waiting for the ad, so the reward comes later through the SDK's callback.
 */
package listeners

import android.app.Dialog
import android.view.View
import app.moviedetails.listeners.RewardListener
import app.ui.AppUtils
import com.alsavex.alaelnet.R
import com.alsavex.alaelnet.data.local.entity.Media
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.appodeal.ads.Appodeal
import com.appodeal.ads.RewardedVideoCallbacks
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.vungle.warren.AdConfig
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException
import com.vungle.warren.h0_2
import com.wortise.ads.rewarded.models.Reward

/**
 * "Watch ads to play" of the movie subscribe dialog. The rewarded network named in the settings
 * shows its rewarded ad (the ones the screen prepared in onCreate where it has one), and the
 * network's reward plays the movie (play true) or opens the downloads dialog, through the
 * screen's RewardListener. Without a loaded AdMob ad the user is told so; a failed ad or a name
 * that matches no network shows nothing. The dialog closes either way.
 */
class WatchAdsClickListener(
    @JvmField val activity: MovieDetailsActivity,
    @JvmField val media: Media?,
    @JvmField val play: Boolean,
    @JvmField val dialog: Dialog
) : View.OnClickListener {

    /**
     * The settings are read on each click, so a change of the default rewarded network applies on
     * the next tap without rebuilding this listener.
     */
    override fun onClick(v: View) {
        val settings = activity.settingsHolder.getSettings()
        // One RewardListener per click, handed to whichever branch runs below.
        val reward = RewardListener(activity, play, media)
        // The subject is compared with each resource string in order and the first equal one wins;
        // with no else branch, a null or unrecognized name starts no ad and only the dismiss below
        // runs.
        when (settings.getDefaultRewardedNetworkAds()) {
            activity.getString(R.string.admob) -> {
                val ad = activity.rewardedAd
                // rewardedAd is set by RewardedAdLoadCallback on load and set back to null on
                // failure, so null here means the ad has not loaded yet or failed.
                if (ad == null) {
                    AppUtils.showMessage(activity.applicationContext, "The rewarded ad wasn't ready yet")
                } else {
                    // The RewardListener serves as the AdMob earned-reward listener.
                    ad.show(activity, reward)
                }
            }
            // If maxRewardedAd is null nothing happens. The listener is replaced on every click so
            // the reward goes to this click's RewardListener.
            activity.getString(R.string.applovin) -> activity.maxRewardedAd?.let {
                it.setListener(MaxRewardCallback(reward))
                // If the ad is not ready, the listener is still set but no ad is shown and the
                // user gets no message.
                if (it.isReady) it.showAd()
            }
            // Unity shows through the activity with the placement id from the settings;
            // UnityReward maps the show's completion to the reward.
            activity.getString(R.string.unityads) ->
                UnityAds.show(activity, settings.getUnityRewardPlacementId(), UnityReward(reward))
            // Vungle plays by placement name from the settings, with a default AdConfig.
            activity.getString(R.string.vungle) ->
                Vungle.playAd(settings.getVungleRewardPlacementName(), AdConfig(), VungleReward(reward))
            activity.getString(R.string.ironsource) -> {
                // The IronSource listener is set through a static call, so it is set right before
                // showing and replaces any earlier one.
                IronSource.setLevelPlayRewardedVideoListener(IronSourceReward(reward))
                IronSource.showRewardedVideo(settings.getIronsourceRewardPlacementName())
            }
            activity.getString(R.string.appodeal) -> {
                // As with IronSource, the Appodeal callbacks are set globally before the show,
                // replacing earlier ones.
                Appodeal.setRewardedVideoCallbacks(AppodealReward(reward))
                Appodeal.show(activity, Appodeal.REWARDED_VIDEO)
            }
            // Wortise loads on the click instead of showing a prepared ad; WortiseReward shows it
            // once loading finishes, which can be after the dialog has closed. A null
            // wortiseRewardedAd does nothing.
            activity.getString(R.string.wortise) -> activity.wortiseRewardedAd?.let {
                it.setListener(WortiseReward(reward))
                it.loadAd()
            }
            activity.getString(R.string.facebook) -> {
                // A new Facebook interstitial is built on each click from the interstitial id in
                // the settings; FacebookReward shows it when it loads.
                val ad = InterstitialAd(activity, settings.getFacebookInterstitialId())
                ad.loadAd(ad.buildLoadAdConfig().withAdListener(FacebookReward(reward, ad)).build())
            }
        }
        // Runs after every branch, including when no ad was started.
        dialog.dismiss()
    }

    /** AppLovin: a completed video earns the reward. */
    class MaxRewardCallback(private val reward: RewardListener) : MaxRewardedAdListener {
        /**
         * The reward fires on onRewardedVideoCompleted; onUserRewarded, which carries the
         * MaxReward, does nothing.
         */
        override fun onRewardedVideoCompleted(ad: MaxAd) = reward.onUserEarnedReward(null)
        override fun onRewardedVideoStarted(ad: MaxAd) {}
        override fun onUserRewarded(ad: MaxAd, maxReward: MaxReward) {}
        override fun onAdLoaded(ad: MaxAd) {}
        override fun onAdDisplayed(ad: MaxAd) {}
        override fun onAdHidden(ad: MaxAd) {}
        override fun onAdClicked(ad: MaxAd) {}
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
    }

    /** Unity: the show completing earns the reward. */
    class UnityReward(private val reward: RewardListener) : IUnityAdsShowListener {
        override fun onUnityAdsShowComplete(placementId: String, state: UnityAds.UnityAdsShowCompletionState) =
            reward.onUserEarnedReward(null)
        override fun onUnityAdsShowFailure(placementId: String, error: UnityAds.UnityAdsShowError, message: String) {}
        override fun onUnityAdsShowStart(placementId: String) {}
        override fun onUnityAdsShowClick(placementId: String) {}
    }

    /** Vungle: g (the ad's end) earns the reward. */
    class VungleReward(private val reward: RewardListener) : h0_2 {
        /**
         * Only g forwards to the reward; every other method of the interface is left empty.
         */
        override fun g(placementId: String, completed: Boolean, clicked: Boolean) = reward.onUserEarnedReward(null)
        override fun a(exception: VungleException, placementId: String) {}
        override fun b(placementId: String) {}
        override fun c(placementId: String) {}
        override fun d(placementId: String) {}
        override fun e(placementId: String) {}
        override fun f(placementId: String) {}
        override fun h(placementId: String) {}
        override fun i(placementId: String) {}
    }

    /** IronSource: onAdRewarded earns the reward. */
    class IronSourceReward(private val reward: RewardListener) : LevelPlayRewardedVideoListener {
        /**
         * The Placement and AdInfo are not used; the reward item passed on is null.
         */
        override fun onAdRewarded(placement: Placement, adInfo: AdInfo) = reward.onUserEarnedReward(null)
        override fun onAdAvailable(adInfo: AdInfo) {}
        override fun onAdUnavailable() {}
        override fun onAdOpened(adInfo: AdInfo) {}
        override fun onAdShowFailed(error: IronSourceError, adInfo: AdInfo) {}
        override fun onAdClicked(placement: Placement, adInfo: AdInfo) {}
        override fun onAdClosed(adInfo: AdInfo) {}
    }

    /** Appodeal: a finished video earns the reward. */
    class AppodealReward(private val reward: RewardListener) : RewardedVideoCallbacks {
        override fun onRewardedVideoFinished(amount: Double, currency: String) = reward.onUserEarnedReward(null)
        override fun onRewardedVideoLoaded(isPrecache: Boolean) {}
        override fun onRewardedVideoFailedToLoad() {}
        override fun onRewardedVideoShown() {}
        override fun onRewardedVideoShowFailed() {}
        override fun onRewardedVideoClosed(finished: Boolean) {}
        override fun onRewardedVideoExpired() {}
        override fun onRewardedVideoClicked() {}
    }

    /** Wortise: the loaded ad is shown; its completion earns the reward. */
    class WortiseReward(private val reward: RewardListener) : com.wortise.ads.rewarded.RewardedAd.Listener {
        /**
         * The ad is shown from the load callback, so it appears whenever loading ends.
         */
        override fun onRewardedLoaded(ad: com.wortise.ads.rewarded.RewardedAd) = ad.showAd()
        override fun onRewardedCompleted(ad: com.wortise.ads.rewarded.RewardedAd, rewardItem: Reward) =
            reward.onUserEarnedReward(null)
        override fun onRewardedClicked(ad: com.wortise.ads.rewarded.RewardedAd) {}
        override fun onRewardedDismissed(ad: com.wortise.ads.rewarded.RewardedAd) {}
        override fun onRewardedFailedToLoad(ad: com.wortise.ads.rewarded.RewardedAd, error: com.wortise.ads.AdError) {}
        override fun onRewardedFailedToShow(ad: com.wortise.ads.rewarded.RewardedAd, error: com.wortise.ads.AdError) {}
        override fun onRewardedImpression(ad: com.wortise.ads.rewarded.RewardedAd) {}
        override fun onRewardedShown(ad: com.wortise.ads.rewarded.RewardedAd) {}
    }

    /** Facebook (an interstitial, as the app's other gates use it): shown once loaded; its dismissal earns the reward. */
    class FacebookReward(private val reward: RewardListener, private val ad: InterstitialAd) : InterstitialAdListener {
        /**
         * Shows the instance built in onClick once loading succeeds; onError leaves it unshown, so
         * no reward follows.
         */
        override fun onAdLoaded(loaded: Ad) { ad.show() }
        /**
         * Closing the shown interstitial is what triggers the reward.
         */
        override fun onInterstitialDismissed(dismissed: Ad) = reward.onUserEarnedReward(null)
        override fun onInterstitialDisplayed(shown: Ad) {}
        override fun onError(failed: Ad, adError: AdError) {}
        override fun onAdClicked(clicked: Ad) {}
        override fun onLoggingImpression(logged: Ad) {}
    }
}
