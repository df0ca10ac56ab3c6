/*
 * Click handler for the reward-ad prompt on an episode row. It reads the rewarded ad network name
 * from settings and compares it with string resources. It then starts that network's ad flow with
 * a listener that carries the episode, position, context and view holder. Networks that need a
 * configured id show a not-ready message when the id is null. The dialog is dismissed after every
 * branch, including when no network name matches.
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
import config.AdConfigProvider;
import app.ui.AppUtils;

public final class RewardAdClickListener2 implements View.OnClickListener {

    public final EpisodeAdapter.EpisodeViewHolder host;
    public final Context context;
    public final EpisodeDetail mediaItem;
    public final int position;
    public final Dialog dialog;

    public RewardAdClickListener2(EpisodeAdapter.EpisodeViewHolder host, Context context, EpisodeDetail mediaItem, int position, Dialog dialog) {
        this.host= host;
        this.context= context;
        this.mediaItem= mediaItem;
        this.position= position;
        this.dialog= dialog;
    }

    @Override
    public void onClick(View v) {
        EpisodeAdapter.EpisodeViewHolder holder= host;
        EpisodeAdapter adapter= holder.adapter;
        // The name is compared against the context's string resources with equals, so a null
        // setting matches no branch and falls through to the dismiss.
        String adNetwork= adapter.settingsProvider.getSettings().getRewardedAdNetwork();
        Context ctx= context;
        EpisodeDetail detail= mediaItem;
        int pos= position;
        if (ctx.getString(R.string.applovin).equals(adNetwork)) {
            MaxInterstitialAd moPub= adapter.interstitialAd;
            adapter.interstitialAd.setListener(new AppLovinAdHiddenListener(pos, ctx, detail, holder));
        } else if (ctx.getString(R.string.vungle).equals(adNetwork)) {
            AdConfigProvider settings= adapter.settingsProvider;
            // A null placement id stops here with a message instead of calling Vungle.playAd.
            if (settings.getSettings().getVunglePlacementId() == null) {
                AppUtils.showMessage(ctx, ctx.getString(R.string.rewards_ads_not_ready));
            } else {
                settings.getSettings().getVunglePlacementId();
                new VungleNoopListener();
                // The placement is played directly with a default AdConfig, and
                // VungleRewardListener receives the episode details.
                Vungle.playAd(settings.getSettings().getVunglePlacementId(), new AdConfig(), new VungleRewardListener(pos, ctx, detail, holder));
            }
        } else if (ctx.getString(R.string.ironsource).equals(adNetwork)) {
            AdConfigProvider settings= adapter.settingsProvider;
            if (settings.getSettings().getIronsourceAppKey() == null) {
                AppUtils.showMessage(ctx, ctx.getString(R.string.rewards_ads_not_ready));
            } else {
                IronSource.loadInterstitial();
                IronSource.setLevelPlayInterstitialListener(new LevelPlayAdListener(pos, ctx, detail, holder));
            }
        } else if (ctx.getString(R.string.unityads).equals(adNetwork)) {
            AdConfigProvider settings= adapter.settingsProvider;
            if (settings.getSettings().getUnityPlacementId() == null) {
                AppUtils.showMessage(ctx, ctx.getString(R.string.rewards_ads_not_ready));
            } else {
                // Unity Ads loads the configured placement, and UnityAdLoadListener receives the
                // result along with the episode details.
                UnityAds.load(settings.getSettings().getUnityPlacementId(), new UnityAdLoadListener(pos, ctx, detail, holder));
            }
        } else if (ctx.getString(R.string.admob).equals(adNetwork)) {
            AdConfigProvider settings= adapter.settingsProvider;
            // The same null-id guard used in the Vungle, IronSource and Unity branches, applied
            // here to the AdMob interstitial unit id.
            if (settings.getSettings().getAdmobInterstitialUnitId() == null) {
                AppUtils.showMessage(ctx, ctx.getString(R.string.rewards_ads_not_ready));
            } else {
                AdRequest adReq= new AdRequest.Builder().build();
                // A fresh, empty AdRequest is built on each click, and AdMobLoadCallback receives
                // the episode details for use after the ad.
                InterstitialAd.load(ctx, settings.getSettings().getAdmobInterstitialUnitId(), adReq, new AdMobLoadCallback(pos, ctx, detail, holder));
            }
        } else if (ctx.getString(R.string.facebook).equals(adNetwork)) {
            AdConfigProvider settings= adapter.settingsProvider;
            // A new Audience Network interstitial is created on each click and loaded with
            // FacebookDismissListener as its ad listener.
            com.facebook.ads.InterstitialAd interstitial= new com.facebook.ads.InterstitialAd(ctx, settings.getSettings().getFacebookInterstitialId());
            FacebookDismissListener dismissListener= new FacebookDismissListener(holder, interstitial, detail, pos, ctx);
            com.facebook.ads.InterstitialAd fbAd= interstitial;
            fbAd.loadAd(fbAd.buildLoadAdConfig().withAdListener(dismissListener).build());
        } else if (ctx.getString(R.string.appodeal).equals(adNetwork)) {
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks2(pos, ctx, detail, holder));
        } else if (ctx.getString(R.string.wortise).equals(adNetwork)) {
            AdConfigProvider settings= adapter.settingsProvider;
            com.wortise.ads.interstitial.InterstitialAd wortiseAd= new com.wortise.ads.interstitial.InterstitialAd(ctx, settings.getSettings().getWortiseInterstitialUnitId());
            wortiseAd.setListener(new EpisodeWortiseListener(holder, detail, pos, ctx, wortiseAd));
        }
        // Runs for every network, including unmatched names, so the prompt closes whether or not
        // an ad was started.
        dialog.dismiss();
    }
}
