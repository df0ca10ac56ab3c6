/*
 * Shows a rewarded ad from whichever network the session settings name, matching that name against
 * string resources one network at a time. Each branch attaches a listener built from the episode
 * holder, the episode and its position, and that listener handles the ad's outcome. The dialog is
 * dismissed after the chain in every case, including when no network name matches and nothing is
 * shown.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.wortise.ads.rewarded.RewardedAd;

// Shows a rewarded ad from the configured ad network, then closes the dialog.
public final class RewardAdClickListener implements View.OnClickListener {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;
    public final int position;
    public final Dialog dialog;

    public RewardAdClickListener(int position, Dialog dialog, LatestEpisodes episode, EpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodesAdapter.EpisodeViewHolder owner = this.owner;
        EpisodesAdapter adapter = owner.adapter;
        String adNetwork = adapter.session.getSettings().getRewardedAdNetwork();
        // String.equals with a null setting returns false, so a missing network name falls through
        // every branch.
        boolean isWortise = adapter.context.getString(R.string.wortise).equals(adNetwork);
        LatestEpisodes episode = this.episode;
        int position = this.position;

        if (isWortise) {
            // The new ad replaces any earlier Wortise ad stored on the adapter, and only the
            // listener is attached here.
            adapter.wortiseRewardedAd = new RewardedAd(adapter.context, adapter.session.getSettings().getWortiseRewardedUnitId());
            RewardedAd ra = adapter.wortiseRewardedAd;
            ra.setListener(new RewardedAdDismissListener(owner, episode, position));
        } else if (adapter.context.getString(R.string.applovin).equals(adNetwork)) {
            // The casts to BaseActivity here and in the AdMob and Appodeal branches require the
            // adapter's context to be a BaseActivity; any other context throws ClassCastException.
            adapter.maxRewardedAd = MaxRewardedAd.getInstance(adapter.session.getSettings().getApplovinRewardUnitId(), ((BaseActivity) adapter.context));
            // When the ad is not ready, nothing is shown on this click, though the listener is
            // still attached.
            if (adapter.maxRewardedAd.isReady()) {
                adapter.maxRewardedAd.showAd();
            }

            adapter.maxRewardedAd.setListener(new MaxRewardedVideoListener(owner, episode, position));
        } else if (adapter.context.getString(R.string.vungle).equals(adNetwork)) {
            String id = adapter.session.getSettings().getVungleRewardPlacementId();
            new VungleAdCallbackAdapter();
            Vungle.playAd(adapter.session.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VungleRewardListener(owner, episode, position));
        } else if (adapter.context.getString(R.string.ironsource).equals(adNetwork)) {
            // Load and show are called back to back, and the listener is set after both calls.
            IronSource.loadRewardedVideo();
            IronSource.showRewardedVideo(adapter.session.getSettings().getIronsourceRewardPlacementName());
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(owner, episode, position));
        } else if (adapter.context.getString(R.string.unityads).equals(adNetwork)) {
            // Only loads here; the load listener receives the holder, episode and position.
            UnityAds.load(adapter.session.getSettings().getUnityRewardPlacementId(), new UnityAdLoadListener(owner, episode, position));
        } else if (adapter.context.getString(R.string.admob).equals(adNetwork)) {
            // The AdMob ad is not loaded in this method; a null ad stored on the adapter produces
            // a toast instead.
            if (adapter.googleRewardedAd == null) {
                Toast.makeText(adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                // Set before show, so the callback is attached when the ad is displayed.
                adapter.googleRewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(owner));
                com.google.android.gms.ads.rewarded.RewardedAd r = adapter.googleRewardedAd;
                r.show(((BaseActivity) adapter.context), new RewardedEpisodeListener2(owner, episode, position));
            }
        } else if (adapter.context.getString(R.string.facebook).equals(adNetwork)) {
            // A Facebook interstitial is used for this network. Its listener receives the ad
            // instance itself along with the episode data.
            InterstitialAd ia = new InterstitialAd(adapter.context, adapter.session.getSettings().getFacebookAdUnitId());
            InterstitialListener il = new InterstitialListener(owner, ia, episode, position);
            ia.loadAd(ia.buildLoadAdConfig().withAdListener(il).build());
        } else if (adapter.context.getString(R.string.appodeal).equals(adNetwork)) {
            Appodeal.show(((BaseActivity) adapter.context), 128);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(owner, episode, position));
        }

        // Runs after whichever branch was taken, so the dialog closes even while an asynchronous
        // ad is still loading.
        this.dialog.dismiss();
    }
}
