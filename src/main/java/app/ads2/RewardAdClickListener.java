/*
 * Handles a tap on a resume-section dialog's ad button by starting the ad network named by the
 * settings' rewarded-network value. Each branch builds that network's listener from the same
 * holder, episode, index and context. Several branches first require a configured unit or
 * placement id and show a rewards-not-ready message when it is null. Whichever branch runs, the
 * dialog is dismissed at the end.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.alsavex.alaelnet.R;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.episode.EpisodeDetail;
import app.ui.AppUtils;

public final class RewardAdClickListener implements View.OnClickListener {
    public final ResumeSection.ResumeSectionHolder owner;
    public final Context context;
    public final EpisodeDetail item;
    public final int index;
    public final Dialog dialog;

    public RewardAdClickListener(ResumeSection.ResumeSectionHolder resumeSectionHolder, Context context,
                                 EpisodeDetail episodeDetail, int index, Dialog dialog) {
        this.owner = resumeSectionHolder;
        this.context = context;
        this.item = episodeDetail;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ResumeSection resumeSection = owner.section;
        // Every comparison below calls equals on the constant, so a null network matches no branch
        // and only the dismissal runs.
        String rewardedNetwork = resumeSection.settingsManager.get().getRewardedNetwork();
        Context ctx = context;
        boolean equals = ctx.getString(R.string.applovin).equals(rewardedNetwork);
        ResumeSection resumeSection2 = owner.section;
        EpisodeDetail item = this.item;
        if (equals) {
            // This branch neither loads nor shows an ad itself. It only attaches a listener to the
            // section's existing maxInterstitialAd.
            if (resumeSection2.settingsManager.get().getApplovinInterstitialUnitId() == null) {
                AppUtils.showMessage(ctx, ctx.getString(R.string.rewards_ads_not_ready));
            } else {
                MaxInterstitialAd interstitialAd = resumeSection2.maxInterstitialAd;
                resumeSection2.maxInterstitialAd.setListener(new AppLovinAdListener(index, ctx, item, owner));
            }
        } else if ("Vungle".equals(rewardedNetwork)) {
            resumeSection2.settingsManager.get().getVunglePlacementId();
            new VungleEmptyCallback();
            ResumeSection.ResumeSectionHolder sClient2 = owner;
            int itemIndex = this.index;
            Context context = this.context;
            // Vungle.playAd receives the configured placement id, a default AdConfig and a
            // listener carrying the episode and its index.
            Vungle.playAd(resumeSection2.settingsManager.get().getVunglePlacementId(), new AdConfig(), new VungleAdListener2(itemIndex, context, item, sClient2));
        } else if ("Ironsource".equals(rewardedNetwork)) {
            // The interstitial load is requested first and the listener is attached afterwards,
            // both through static IronSource calls.
            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener(index, context, item, owner));
        } else if ("UnityAds".equals(rewardedNetwork)) {
            // A null Unity placement id stops here with a message. Otherwise UnityAds.load gets a
            // listener built from the episode.
            if (resumeSection2.settingsManager.get().getUnityInterstitialPlacementId() == null) {
                AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
            } else {
                UnityAds.load(resumeSection2.settingsManager.get().getUnityInterstitialPlacementId(),
                        new UnityLoadListener(index, context, item, owner));
            }
        } else if ("Admob".equals(rewardedNetwork)) {
            if (resumeSection2.settingsManager.get().getAdmobInterstitialUnitId() == null) {
                AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
            } else {
                // AdMob loads with a default AdRequest and reports the loaded ad to
                // AdMobInterstitialLoadCallback.
                AdRequest build = new AdRequest.Builder().build();
                InterstitialAd.load(context, resumeSection2.settingsManager.get().getAdmobInterstitialUnitId(), build, new AdMobInterstitialLoadCallback(index, context, item, owner));
            }
        } else if ("Facebook".equals(rewardedNetwork)) {
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(
                    context, resumeSection2.settingsManager.get().getFacebookInterstitialUnitId());
            FacebookAdListener facebookAdListener = new FacebookAdListener(owner, interstitialAd,
                    item, index, context);
            // The listener goes in through the load config, so it is attached in the same call
            // that starts loading.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookAdListener).build());
        } else if ("Appodeal".equals(rewardedNetwork)) {
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks(index,
                    context, item, owner));
        } else if (context.getString(R.string.wortise).equals(rewardedNetwork)) {
            // The Wortise listener is given the very ad instance it is attached to.
            com.wortise.ads.interstitial.InterstitialAd interstitialAd = new com.wortise.ads.interstitial.InterstitialAd(context, resumeSection2.settingsManager.get().getWortiseInterstitialUnitId());
            interstitialAd.setListener(new WortiseAdListener(owner, item, index, context, interstitialAd));
        }
        // Runs after every branch, including an unknown network or a missing id, so each click
        // that returns normally closes the dialog.
        dialog.dismiss();
    }
}
