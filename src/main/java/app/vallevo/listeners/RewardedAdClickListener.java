/*
 * Shows a rewarded ad from the network named in the ad settings, then dismisses the dialog it was
 * opened from. The network string is compared with one resource string per network, and each
 * branch attaches a listener carrying the row holder, episode, position and play-on-complete flag,
 * so the chosen network's callback can go on to play the episode. A network that matches no branch
 * only dismisses the dialog.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.episode.EpisodeDetail;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final EpisodesAdapter.EpisodeViewHolder host;
    public final boolean playOnComplete;
    public final int position;
    public final EpisodeDetail episode;
    public final Dialog dialog;

    public RewardedAdClickListener(EpisodesAdapter.EpisodeViewHolder host, EpisodeDetail episode, int position, boolean playOnComplete, Dialog dialog) {
        this.host = host;
        this.episode = episode;
        this.position = position;
        this.playOnComplete = playOnComplete;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodesAdapter.EpisodeViewHolder holder = this.host;
        EpisodesAdapter adapter = holder.adapter;
        // Read once per click, so a settings change takes effect on the next tap.
        String adNetwork = adapter.adConfigProvider.getSettings().getRewardedNetwork();
        Context context = adapter.context;
        EpisodesAdapter adapter2 = holder.adapter;
        EpisodeDetail episode = this.episode;
        int position = this.position;
        boolean playOnComplete = this.playOnComplete;
        // Wortise only gets a listener set here; no show call is made in this branch.
        if (context.getString(R.string.wortise).equals(adNetwork)) {
            adapter2.wortiseRewardedAd.setListener(new WortiseRewardedListener(holder, playOnComplete, episode, position));
        } else if (context.getString(R.string.applovin).equals(adNetwork)) {
            // The context must be a ValleVoActivity; this cast is repeated in the AdMob and
            // Appodeal branches.
            MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(adapter.adConfigProvider.getSettings().getApplovinRewardedUnitId(), (ValleVoActivity) context);
            adapter.maxRewardedAd = maxRewardedAd;
            // showAd runs only when the ad is already loaded; otherwise nothing is shown, though
            // the listener below is still set.
            if (maxRewardedAd.isReady()) {
                adapter.maxRewardedAd.showAd();
            }
            // The listener is attached after showAd is called.
            adapter.maxRewardedAd.setListener(new MaxRewardedCallback(holder, playOnComplete, episode, position));
        } else if (context.getString(R.string.vungle).equals(adNetwork)) {
            Vungle.playAd(adapter.adConfigProvider.getSettings().getVungleRewardedPlacementId(), new AdConfig(), new VungleRewardedListener(holder, playOnComplete, episode, position));
        } else if (context.getString(R.string.ironsource).equals(adNetwork)) {
            IronSource.showRewardedVideo(adapter.adConfigProvider.getSettings().getIronSourceRewardedPlacement());
            // Here too the video is shown before the listener is registered.
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardedListener(holder, playOnComplete, episode, position));
        } else if (context.getString(R.string.unityads).equals(adNetwork)) {
            // Unity Ads is only loaded here; the load result goes to UnityAdsLoadListener with the
            // same episode data.
            UnityAds.load(adapter.adConfigProvider.getSettings().getUnityRewardedPlacementId(), new UnityAdsLoadListener(holder, playOnComplete, episode, position));
        } else if (context.getString(R.string.admob).equals(adNetwork)) {
            com.google.android.gms.ads.rewarded.RewardedAd rewardedAd = adapter.admobRewardedAd;
            // AdMob needs an ad already loaded into the adapter; with none, a toast reports it and
            // no reward listener is attached.
            if (rewardedAd != null) {
                rewardedAd.setFullScreenContentCallback(new AdmobFullScreenCallback(holder));
                adapter.admobRewardedAd.show((ValleVoActivity) context, new RewardEarnedListener(holder, playOnComplete, episode, position));
            } else {
                Toast.makeText(context, "The rewarded ad wasn't ready yet", 0).show();
            }
        } else if (context.getString(R.string.appodeal).equals(adNetwork)) {
            Appodeal.show((ValleVoActivity) context, 128);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardedListener(holder, playOnComplete, episode, position));
        } else if (context.getString(R.string.facebook).equals(adNetwork)) {
            InterstitialAd interstitialAd = new InterstitialAd(context, adapter.adConfigProvider.getSettings().getFacebookRewardedUnitId());
            FacebookAdListener listener = new FacebookAdListener(holder, interstitialAd, playOnComplete, episode, position);
            // The Facebook ad is built and loaded here, and its listener, which also holds the ad
            // object, receives the load events.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
        } else if (context.getString(R.string.wortise).equals(adNetwork)) {
            adapter2.wortiseRewardedAd.setListener(new WortiseRewardedListener(holder, playOnComplete, episode, position));
        }
        // Reached on every path, including an unknown network or a missing AdMob ad.
        this.dialog.dismiss();
    }
}
