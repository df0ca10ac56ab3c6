/*
 * Shows a rewarded ad from the network named in the settings. It attaches a callback that carries
 * the same reward flag, episode and position on to the selected episode. The provider string is
 * compared with network names from string resources, one branch per network, and a name matching
 * none shows no ad. The dialog offering the ad is dismissed after the attempt in every branch.
 */
package app.details;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.wortise.ads.rewarded.RewardedAd;
import app.episode.EpisodeDetail;

public final class RewardedAdClickListener implements View.OnClickListener {
    private final Dialog dialog;


    private final int position;

    private final boolean reward;

    private final StreamManager.ServerListener owner;

    private final EpisodeDetail stream;

    public RewardedAdClickListener(StreamManager.ServerListener owner, EpisodeDetail stream, int position, boolean reward, Dialog dialog) {
        this.owner = owner;
        this.stream = stream;
        this.position = position;
        this.reward = reward;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamManager.ServerListener listener = this.owner;
        StreamManager sm = listener.streamManager;
        // Read on every tap, so changing the network in the settings applies to the next tap.
        String prov = sm.settingsManager.getSettings().getRewardedAdNetwork();
        Context ctx = sm.context;

        boolean reward = this.reward;
        EpisodeDetail episode = this.stream;
        int position = this.position;
        // Each branch hands the reward result to the ad network configured in the settings
        if (ctx.getString(R.string.wortise).equals(prov)) {
            RewardedAd rewardedAd = sm.wortiseRewardedAd;
            sm.wortiseRewardedAd.setListener(new RewardedAdListener(listener, reward, episode, position));
        }else if (ctx.getString(R.string.appodeal).equals(prov)) {
            // This cast and the ones in the other branches need the StreamManager's context to be
            // an AnimeDetailsActivity, otherwise they throw ClassCastException.
            Appodeal.show(
                    (AnimeDetailsActivity) ctx,
                    128
            );
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallbacks(listener, reward, episode, position));
        }else if (ctx.getString(R.string.admob).equals(prov)) {
            com.google.android.gms.ads.rewarded.RewardedAd ad = sm.admobRewardedAd;
            // When no AdMob ad is loaded, the user gets a toast and no reward path runs, yet the
            // dialog still closes below.
            if (ad != null) {
                ad.setFullScreenContentCallback(new AdmobFullScreenCallback(listener));
                sm.admobRewardedAd.show((AnimeDetailsActivity) ctx, new RewardEarnedListener(listener, reward, episode, position));
            }else {
                Toast.makeText(ctx, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            }
        }else if (ctx.getString(R.string.applovin).equals(prov)) {
            // A fresh instance is fetched on each tap. If it is not ready, nothing is shown this
            // time, but the listener is still attached.
            sm.maxRewardedAd = MaxRewardedAd.getInstance(sm.settingsManager.getSettings().getApplovinRewardUnitId(), (AnimeDetailsActivity) ctx);
            if (sm.maxRewardedAd.isReady()) {
                sm.maxRewardedAd.showAd();
            }
            sm.maxRewardedAd.setListener(new MaxRewardedListener(listener, reward, episode, position));
        }else if (ctx.getString(R.string.ironsource).equals(prov)) {
            IronSource.showRewardedVideo(sm.settingsManager.getSettings().getIronsourceRewardPlacementName());
            IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(listener, reward, episode, position));
        }else if (ctx.getString(R.string.vungle).equals(prov)) {
            Vungle.playAd(sm.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VungleRewardListener(listener, reward, episode, position));
        }else if (ctx.getString(R.string.unityads).equals(prov)) {
            // Unity Ads is only loaded here; its load listener receives the reward flag, episode
            // and position.
            UnityAds.load(sm.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityRewardLoadListener(listener, reward, episode, position));
        }else if (ctx.getString(R.string.facebook).equals(prov)) {
            // The Facebook branch builds an interstitial unit for this tap and loads it with a
            // listener that also holds the ad object.
            InterstitialAd ad = new InterstitialAd(ctx, sm.settingsManager.getSettings().getFacebookInterstitialId());
            FacebookInterstitialListener adListener = new FacebookInterstitialListener(listener, ad, reward, episode, position);
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(adListener).build());
        }
        dialog.dismiss();
    }
}
