/*
 * Chooses the ad network by the name in the episode screen's ad config and starts that network's
 * rewarded flow. Each callback receives the activity, and most also receive the episode; this
 * method only starts the ad.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.vallevo.EpisodeDetailsActivity;
import com.alsavex.alaelnet.ui.vallevo.UnityAdLoadListener;
import com.applovin.impl.q00_2;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

/**
 * Shows a rewarded ad from the configured ad network for an episode, then closes the dialog.
 */
public final class EpisodeRewardClickListener implements View.OnClickListener {

        public final EpisodeDetailsActivity activity;
        public final LatestEpisodes episode;
        public final Dialog dialog;

        public EpisodeRewardClickListener(EpisodeDetailsActivity activity, LatestEpisodes episode,
                Dialog dialog) {
            this.activity = activity;
            this.episode = episode;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // Names are matched with case-sensitive equals against fixed literals. A name outside
            // the six listed starts no ad and only closes the dialog.
            String name = activity.settings.getAdConfig().getAdNetwork();
            if ("Vungle".equals(name)) {
                activity.settings.getAdConfig().getVunglePlacementId();
                new app.ads2.VungleNoOpListener();
                // The ad is played at once by placement id with a default AdConfig, and its events
                // go to EpisodeVungleListener.
                Vungle.playAd(activity.settings.getAdConfig().getVunglePlacementId(), new AdConfig(),
                        new EpisodeVungleListener(activity, episode));
            } else if ("Ironsource".equals(name)) {
                // The rewarded video is shown first, and the LevelPlay listener for this episode
                // is set afterwards.
                IronSource.showRewardedVideo(activity.settings.getAdConfig().getIronSourcePlacementId());
                IronSource.setLevelPlayRewardedVideoListener(
                        new EpisodeRewardListener(activity, episode));
            } else if ("UnityAds".equals(name)) {
                // Unity Ads is only asked to load here; UnityAdLoadListener receives the load
                // result.
                UnityAds.load(activity.settings.getAdConfig().getUnityPlacementId(),
                        new UnityAdLoadListener(activity, episode));
            } else if ("Admob".equals(name)) {
                // A null rewardedAd means no AdMob ad has been loaded, so only a short toast
                // appears.
                if (activity.rewardedAd == null) {
                    Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                } else {
                    // The full-screen callback is attached before show, so it is in place when the
                    // ad opens.
                    activity.rewardedAd
                            .setFullScreenContentCallback(new EpisodeRewardedAdCallbacks(activity));
                    activity.rewardedAd.show(activity, new q00_2(3, activity, episode));
                }
            } else if ("Facebook".equals(name)) {
                // A new interstitial is built for each click and loaded with a listener that also
                // holds the ad and the episode.
                InterstitialAd ad = new InterstitialAd(activity,
                        activity.settings.getAdConfig().getFacebookPlacementId());
                EpisodeInterstitialListener listener = new EpisodeInterstitialListener(activity, ad, episode);
                ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
            } else if ("Appodeal".equals(name)) {
                // The ad is shown, and then the rewarded video callbacks are replaced with ones
                // for this episode.
                Appodeal.show(activity, 128);
                Appodeal.setRewardedVideoCallbacks(new EpisodeRewardCallbacks(activity, episode));
            }
            // Runs for every network name, whether or not it matched a branch.
            dialog.dismiss();
        }
    }
