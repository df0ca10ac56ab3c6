/*
 * Handles a dialog button in one of two ways, picked by kind, so the types of target and payload
 * must match kind. Kind 0 treats them as an episode screen and an episode and opens the quality
 * picker. Any other kind treats them as an AdManager.AdSession and a History entry and starts a
 * rewarded ad on whichever network the ad config names, giving each network's callback the session
 * and the entry. That path then dismisses the dialog and restarts the home fragment's auto scroll.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.vallevo.EpisodeDetailsActivity;
import com.applovin.impl.z00_2;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads3.AdManager;
import app.ads3.VungleNoopListener;
import app.ads3.VungleAdEventListener;
import app.ads3.LevelPlayRewardListener;
import app.ads3.UnityRewardLoadListener;
import app.ads3.RewardedAdFullScreenCallback;
import app.ads3.RewardAdWatchListener;
import app.ads3.InterstitialAdCallback;
import app.ads3.AppodealRewardCallback;
import app.ads3.RewardedAdListener;
import app.ui.AppUtils;
import app.ui.listeners.HomeFragment2;

/**
 * Kind 0 opens the episode quality picker; any other kind shows the configured rewarded ad
 * for a history item, then closes the dialog.
 */
public final class DialogActionClickListener implements View.OnClickListener {

    /**
     * 0 selects the quality picker path; any other value selects the rewarded ad path.
     */
    public final int kind;

    /**
     * An EpisodeDetailsActivity when kind is 0, otherwise an AdManager.AdSession; a mismatched
     * type throws ClassCastException in onClick.
     */
    public final Object target;

    /**
     * A LatestEpisodes when kind is 0, otherwise the History entry passed to the ad callbacks.
     */
    public final Parcelable payload;

    public final Dialog dialog;

    public DialogActionClickListener(Object target, Parcelable payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) target;
                LatestEpisodes episodes = (LatestEpisodes) payload;
                AppUtils.showEpisodeQuality(episodeDetailsActivity, episodes.getSerieId(), episodes, episodeDetailsActivity.settings);
                // hide() leaves the dialog able to be shown again, unlike the dismiss() that ends
                // the ad path; the return skips that path.
                dialog.hide();
                return;
            }
        AdManager.AdSession adSession = (AdManager.AdSession) target;
        AdManager adManager = adSession.adManager;
        // The name is compared with string resources using equals, so it must match a resource
        // value exactly. The first match wins, and a name matching none starts no ad.
        String adNetwork = adManager.adConfig.getAdConfig().getNetworkName();
        History history = (History) payload;
        if (adManager.context.getString(R.string.applovin).equals(adNetwork)) {
            // The AppLovin ad is shown only when already loaded; otherwise nothing appears, though
            // the listener is still attached and the dialog still closes.
            if (adManager.maxRewardedAd.isReady()) {
                adManager.maxRewardedAd.showAd();
            }
            adManager.maxRewardedAd.setListener(new RewardAdWatchListener(adSession, history));
        } else if (adManager.context.getString(R.string.vungle).equals(adNetwork)) {
            adManager.adConfig.getAdConfig().getVunglePlacementId();
            new VungleNoopListener();
            Vungle.playAd(adManager.adConfig.getAdConfig().getVunglePlacementId(), new AdConfig(), new VungleAdEventListener(adSession, history));
        } else if (adManager.context.getString(R.string.ironsource).equals(adNetwork)) {
            IronSource.showRewardedVideo(adManager.adConfig.getAdConfig().getIronSourcePlacementId());
            IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(adSession, history));
        } else if (adManager.context.getString(R.string.unityads).equals(adNetwork)) {
            UnityAds.load(adManager.adConfig.getAdConfig().getUnityPlacementId(), new UnityRewardLoadListener(adSession, history));
        } else if (adManager.context.getString(R.string.admob).equals(adNetwork)) {
            // A null rewardedAd means no AdMob ad is loaded yet, so only a short toast is shown.
            if (adManager.rewardedAd == null) {
                Toast.makeText(adManager.context, "The rewarded ad wasn't ready yet", 0).show();
            } else {
                adManager.rewardedAd.setFullScreenContentCallback(new RewardedAdFullScreenCallback(adSession));
                // adManager.context must be a BaseActivity here, because show takes an activity.
                adManager.rewardedAd.show((BaseActivity) adManager.context, new z00_2(adSession, history));
            }
        } else if (adManager.context.getString(R.string.facebook).equals(adNetwork)) {
            // A new interstitial is created and loaded on each click; its callback receives the ad
            // object along with the session and the entry.
            InterstitialAd ad = new InterstitialAd(adManager.context, adManager.adConfig.getAdConfig().getFacebookPlacementId());
            InterstitialAdCallback listener = new InterstitialAdCallback(adSession, ad, history);
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
        } else if (adManager.context.getString(R.string.appodeal).equals(adNetwork)) {
            // The ad is shown first, and then the rewarded video callbacks are replaced with ones
            // bound to this session and entry.
            Appodeal.show((BaseActivity) adManager.context, 128);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(adSession, history));
        } else if (adManager.context.getString(R.string.wortise).equals(adNetwork)) {
            com.wortise.ads.rewarded.RewardedAd wortiseAd = adManager.wortiseAd;
            adManager.wortiseAd.setListener(new RewardedAdListener(adSession, history));
        }
        // Reached for every non-zero kind, whichever network matched. homeFragment must be a
        // HomeFragment2 or the cast throws.
        dialog.dismiss();
        ((HomeFragment2) adSession.adManager.homeFragment).startAutoScroll();
    }
}
