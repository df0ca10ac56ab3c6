/*
 * Click handler for a dialog button, dispatching on mode. In mode 0 the host is a
 * FeaturedAdapter.ViewHolder. The button starts whichever rewarded-ad network the rewardedNetwork
 * setting names, matched against string resources. Each branch hands the holder and media to its
 * network's listener, so playback can follow the reward. Afterwards auto-scroll may restart and
 * the dialog is dismissed. Any other mode passes the DialogItem to an ItemDialogHandler and hides
 * the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;

import app.ui.listeners.HomeFragment2;
import app.ui.listeners.FeaturedAdapterCallback;
import items.DialogItem;
import selection.ItemDialogHandler;

public final class RewardDialogClickListener implements View.OnClickListener {
    /**
     * The two modes store different types in host and media, so these fields are plain Objects
     * that onClick casts.
     */
    public final int mode; // 0 for PlaybackActionHandler, otherwise ItemDialogHandler
    public final Object host;
    public final Object media;
    public final Dialog dialog;

    public RewardDialogClickListener(Object host, Object media, Dialog dialog, int mode) {
        this.mode = mode;
        this.host = host;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                FeaturedAdapter.ViewHolder holder = (FeaturedAdapter.ViewHolder) this.host;
                FeaturedAdapter featuredAdapter = holder.outer;
                // The toast appears before any network is tried, even when the setting matches
                // none of them.
                Toast.makeText(featuredAdapter.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
                String network = featuredAdapter.appConfig.getSettings().getRewardedNetwork();
                // Network names are compared with string resources. If none matches, no ad runs,
                // but the auto-scroll check and the dismissal still happen.
                boolean isAppLovin = featuredAdapter.context.getString(R.string.applovin).equals(network);
                Media media = (Media) this.media;
                if (isAppLovin) {
                    // For AppLovin, the ad is shown only if it is already loaded. The reward
                    // listener is attached after the show call.
                    if (featuredAdapter.maxRewardedAd.isReady()) {
                        featuredAdapter.maxRewardedAd.showAd();
                    }
                    featuredAdapter.maxRewardedAd.setListener(new FeaturedMaxRewardListener(holder, media));
                } else if (featuredAdapter.context.getString(R.string.vungle).equals(network)) {
                    featuredAdapter.appConfig.getSettings().getVunglePlacementId();
                    new AdConfig();
                    new VungleRewardListener2(holder, media);
                } else if (featuredAdapter.context.getString(R.string.ironsource).equals(network)) {
                    // IronSource shows the placement from settings and registers a
                    // RewardedVideoListener whose type is fixed to streaming.
                    IronSource.showRewardedVideo(featuredAdapter.appConfig.getSettings().getIronSourcePlacement());
                    IronSource.setLevelPlayRewardedVideoListener(new RewardedVideoListener(holder, media));
                } else if (featuredAdapter.context.getString(R.string.unityads).equals(network)) {
                    // Unity Ads only loads the placement here; StreamAdLoadListener receives the
                    // holder and media.
                    UnityAds.load(featuredAdapter.appConfig.getSettings().getUnityPlacementId(), new StreamAdLoadListener(holder, media));
                } else if (featuredAdapter.context.getString(R.string.admob).equals(network)) {
                    RewardedAd rewardedAd = featuredAdapter.rewardedAd;
                    // AdMob needs a rewarded ad already preloaded on the adapter; a null ad gives
                    // a toast instead.
                    if (rewardedAd == null) {
                        Toast.makeText(featuredAdapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        rewardedAd.setFullScreenContentCallback(new InterstitialAdCallback(holder));
                        featuredAdapter.rewardedAd.show((BaseActivity) featuredAdapter.context, new RewardEarnedListener(holder, media));
                    }
                } else if (featuredAdapter.context.getString(R.string.facebook).equals(network)) {
                    // For Facebook, a new interstitial is built on each click and loaded with
                    // InterstitialStreamListener attached.
                    InterstitialAd interstitialAd = new InterstitialAd(featuredAdapter.context, featuredAdapter.appConfig.getSettings().getFacebookInterstitialId());
                    InterstitialStreamListener interstitialStreamListener = new InterstitialStreamListener(holder, interstitialAd, media);
                    InterstitialAd interstitialAd2 = interstitialAd;
                    interstitialAd2.loadAd(interstitialAd2.buildLoadAdConfig().withAdListener(interstitialStreamListener).build());
                } else if (featuredAdapter.context.getString(R.string.appodeal).equals(network)) {
                    Appodeal.show((BaseActivity) featuredAdapter.context, 128);
                    // Appodeal callbacks are registered right after the show call, carrying the
                    // holder and media.
                    Appodeal.setRewardedVideoCallbacks(new StreamingRewardCallback(holder, media));
                } else if (featuredAdapter.context.getString(R.string.wortise).equals(network)) {
                    com.wortise.ads.rewarded.RewardedAd rewardedAd2 = featuredAdapter.wortiseRewardedAd;
                    featuredAdapter.wortiseRewardedAd.setListener(new FeaturedWortiseRewardListener(holder, media));
                }
                // Auto-scroll restarts only when the setting is 1 and the adapter's helper is set.
                // The cast expects that helper to be a HomeFragment2.
                if (featuredAdapter.appConfig.getSettings().getAutoScroll() == 1) {
                    FeaturedAdapterCallback homeFragment = featuredAdapter.interstitialHelper;
                    if (homeFragment != null) {
                        ((HomeFragment2) homeFragment).startAutoScroll();
                    }
                }
                this.dialog.dismiss();
                break;
            }
            default: {
                ((ItemDialogHandler) this.host).select((DialogItem) this.media);
                // hide() keeps the dialog instance alive, unlike the dismiss() used in mode 0.
                this.dialog.hide();
                break;
            }
        }
    }
}
