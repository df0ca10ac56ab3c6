/*
 * Click handler for the reward dialog on the details screen. It reads the rewarded network name
 * from settings and starts that network's ad, with a listener that carries the history and media
 * to resume. It dismisses the dialog in every case.
 */
package app.details;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class RewardChoiceClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;
    public final Dialog dialog;

    public RewardChoiceClickListener(final AnimeDetailsActivity activity, final History history, final Media media, final Dialog dialog) {
        this.activity = activity;
        this.history = history;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Begin Reward Ad
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        // Compared case-sensitively with "UnityAds", "Admob", "Facebook" and "Appodeal". Any other
        // value, including null, starts no ad, but the dialog is still dismissed.
        String adProvider = animeDetailsActivity.settingsManager.getSettings().getRewardedNetwork();

        if ("UnityAds".equals(adProvider)) {
            IUnityAdsShowListener listener = new UnityRewardListener(activity, this.history, this.media);
            UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacementId(), listener);
        } else if ("Admob".equals(adProvider)) {
            // The activity's rewardedAd must have been loaded earlier. When it is null, the user
            // gets only a toast and no playback resumes from this click.
            if (activity.rewardedAd == null) {
                Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                // The content callback is set before show, so this showing's dismissal and failure
                // events reach RewardedFullScreenCallback.
                activity.rewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback(activity));
                activity.rewardedAd.show(activity, new AdmobRewardListener(activity, history, media));
            }
        } else if ("Facebook".equals(adProvider)) {
            InterstitialAd interstitialAd = new InterstitialAd(activity, activity.settingsManager.getSettings().getFacebookInterstitialId());
            InterstitialAdListener listener = new InterstitialDismissListener(activity, interstitialAd, history, media);
            // A new interstitial is created and loaded on each click, with
            // InterstitialDismissListener attached through the load config.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
        } else if ("Appodeal".equals(adProvider)) {
            Appodeal.show(activity, 128);
            // The callbacks are registered right after show is requested, with the same history
            // and media.
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoFinishedListener(activity, history, media));
        }
        this.dialog.dismiss();
    }
}
