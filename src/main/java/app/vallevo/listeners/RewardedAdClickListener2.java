/*
 * Click listener that shows an ad from the rewarded ad network named in settings, so that watching
 * it can lead to series playback for a History and Media. The network string is compared with
 * string resources in a fixed order. The first match shows the ad and attaches a network-specific
 * listener built with the same activity, history and media. If nothing matches, no ad is shown.
 * The unlock dialog is dismissed at the end of every click, whichever branch ran.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ui.AppUtils;

public final class RewardedAdClickListener2 implements View.OnClickListener {
    private final ValleVoActivity activity;
    private final History history;
    private final Media media;
    private final Dialog dialog;

    public RewardedAdClickListener2(ValleVoActivity ValleVoActivity, History history, Media media, Dialog dialog) {
        this.activity = ValleVoActivity;
        this.history = history;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String adNetwork = activity.settingsRepository.getSettings().getRewardedAdNetwork();

        if (activity.getString(R.string.applovin).equals(adNetwork)) {

            // If the AppLovin ad is not ready, nothing is shown, but the listener is still
            // attached after the readiness check.
            if (activity.appLovinRewardedAd.isReady()) {
                activity.appLovinRewardedAd.showAd();
            }
            activity.appLovinRewardedAd.setListener(new MaxRewardedAdListener2(activity,history,media));

        } else if (activity.getString(R.string.vungle).equals(adNetwork)) {
            activity.settingsRepository.getSettings().getVunglePlacementId();
            new VungleEventLogger(1);
            AdConfig adConfig = new AdConfig();
            Vungle.playAd(activity.settingsRepository.getSettings().getVunglePlacementId(), adConfig, new VunglePlayCallbackRecorder(activity,history,media));

        } else if (activity.getString(R.string.ironsource).equals(adNetwork)) {
            // For IronSource, as for Appodeal below, the listener is set after the show call is
            // made.
            IronSource.showRewardedVideo(activity.settingsRepository.getSettings().getIronSourcePlacementName());
            IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(activity, history, media));

        } else if (activity.getString(R.string.unityads).equals(adNetwork)) {
            UnityAds.show(activity, activity.settingsRepository.getSettings().getUnityPlacementId(), new UnityAdsPlayListener(activity, history, media));

        } else if (activity.getString(R.string.admob).equals(adNetwork)) {
            // AdMob needs a rewarded ad already loaded on the activity; when it is null, the user
            // only sees a message and the dialog still closes.
            if (activity.rewardedAd == null) {
                AppUtils.showMessage(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
            } else {
                activity.rewardedAd.setFullScreenContentCallback(new SerieFullScreenCallback(activity));
                activity.rewardedAd.show(activity, new RewardEarnedListener2(activity,history,media));
            }
        } else if (activity.getString(R.string.facebook).equals(adNetwork)) {
            // Facebook gets a new interstitial, created and loaded on each click; the listener
            // receives that ad instance along with the history and media.
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity,
                    activity.settingsRepository.getSettings().getFacebookAdUnitId());
            SerieInterstitialListener interstitialAdListener = new SerieInterstitialListener(activity, interstitialAd, history, media);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

        } else if (activity.getString(R.string.appodeal).equals(adNetwork)) {
            Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardedVideoListener(activity, history, media));
        }
        dialog.dismiss();
    }
}
