/*
 * Click handler for the rewarded-ad prompt dialog on the streaming details screen. It reads the ad
 * network name from the app config and takes the matching branch. Most branches show that
 * network's rewarded or interstitial ad and give the activity and media to a listener class nested
 * in the details activity. AppLovin is matched against a string resource and the other networks
 * against fixed names; a name that matches none shows no ad. The dialog is dismissed after every
 * branch.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

/**
 * Rewarded-ad gate: hands the media to the rewarded ad of the configured ad network,
 * then dismisses the dialog.
 */
public final class RewardedAdClickListener implements View.OnClickListener {

    public final StreamingetailsActivity activity;
    public final Media media;
    public final Dialog dialog;

    public RewardedAdClickListener(Dialog dialog, Media media, StreamingetailsActivity activity) {
        this.activity = activity;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The name is compared case-sensitively with equals, so a value with different casing
        // falls through every branch and only the dialog is dismissed.
        String adNetwork = this.activity.appConfig.getConfig().getAdNetwork();
        boolean areEqual = this.activity.getString(R.string.applovin).equals(adNetwork);
        Media media = this.media;
        StreamingetailsActivity activity = this.activity;
        if (areEqual) {
            // The AppLovin ad is shown only if isReady reports it loaded; otherwise nothing is
            // shown on this click.
            if (activity.rewardedAd.isReady()) {
                this.activity.rewardedAd.showAd();
            }
            this.activity.rewardedAd.setListener(new StreamingetailsActivity.MaxRewardListener(activity, media));
        } else if ("Vungle".equals(adNetwork)) {
            activity.appConfig.getConfig().getVunglePlacementId();
            new StreamingetailsActivity.VungleNoOpListener();
            Vungle.playAd(activity.appConfig.getConfig().getVunglePlacementId(), new AdConfig(), new StreamingetailsActivity.VunglePlayListener(activity, media));
        } else if ("Ironsource".equals(adNetwork)) {
            IronSource.showRewardedVideo(activity.appConfig.getConfig().getIronSourcePlacementId());
            IronSource.setLevelPlayRewardedVideoListener(new StreamingetailsActivity.IronSourceRewardListener(activity, media));
        } else if ("UnityAds".equals(adNetwork)) {
            UnityAds.show(activity, activity.appConfig.getConfig().getUnityPlacementId(), new StreamingetailsActivity.UnityShowListener(activity, media));
        } else if ("Admob".equals(adNetwork)) {
            // The AdMob ad comes from the activity's holder field. When that field is null, a
            // short toast is shown instead of an ad.
            RewardedAd rewardedAd = this.activity.rewardedAdHolder;
            if (rewardedAd == null) {
                Toast.makeText(this.activity, "The rewarded ad wasn't ready yet", 0).show();
            } else {
                // The full-screen callback is attached before show so it receives the ad's display
                // events. Playback is started by RewardEarnedListener when the reward is earned.
                rewardedAd.setFullScreenContentCallback(new StreamingetailsActivity.RewardedFullScreenCallback(activity));
                this.activity.rewardedAdHolder.show(this.activity, new RewardEarnedListener(this.activity, this.media));
            }
        } else if ("Facebook".equals(adNetwork)) {
            // A new Facebook interstitial is created on each click and is not shown by this
            // method.
            InterstitialAd interstitialAd = new InterstitialAd(this.activity, this.activity.appConfig.getConfig().getFacebookPlacementId());
            StreamingetailsActivity.FacebookInterstitialListener streamingetailsActivity$11 = new StreamingetailsActivity.FacebookInterstitialListener(this.activity, interstitialAd, media);
            // The Facebook ad loads here. Its listener holds the ad and the media.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(streamingetailsActivity$11).build());
        } else if ("Appodeal".equals(adNetwork)) {
            Appodeal.show(this.activity, 128);
            Appodeal.setRewardedVideoCallbacks(new StreamingetailsActivity.AppodealRewardListener(activity, media));
        }
        // This runs after every branch, including the AdMob toast case and an unmatched network
        // name.
        this.dialog.dismiss();
    }
}
