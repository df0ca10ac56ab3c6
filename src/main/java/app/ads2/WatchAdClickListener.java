/*
 * Handles the watch-ad tap for a live channel. It reads the ad network from the settings and hooks
 * up that network's listener, built with the channel's owner and media so the listener can play
 * it. Then it closes the dialog. The network name is compared against string resources in a fixed
 * order, and at most one branch runs.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import config.AdConfigProvider;

/**
 * The watch-ad button of the player's watch-to-unlock dialog for a live channel. It attaches the
 * listener of the ad network named in the settings, which plays the channel after the ad, and
 * closes the dialog.
 */
public final class WatchAdClickListener implements View.OnClickListener {
    public final MainPlaybackScreen.MainPlaybackCallback owner;
    public final Media media;
    public final Dialog dialog;

    public WatchAdClickListener(MainPlaybackScreen.MainPlaybackCallback owner, Media media, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MainPlaybackScreen screen = owner.screen;
        AdConfigProvider adConfigProvider = screen.adConfigProvider;
        String adNetwork = adConfigProvider.getSettings().getAdNetwork();
        Context context = screen.context;
        // equals is called on the resource string, so a null or unknown network matches no branch
        // and only the dialog closes.
        if (context.getString(R.string.applovin).equals(adNetwork)) {
            // This branch only replaces the listener of the screen's existing interstitial; it
            // calls no load or show.
            screen.maxInterstitialAd.setListener(new MaxMediaAdListener(owner, media));
        } else if (context.getString(R.string.vungle).equals(adNetwork)) {
            Vungle.playAd(adConfigProvider.getSettings().getVunglePlacementId(), new AdConfig(), new VungleCloseListener(owner, media));
        } else if (context.getString(R.string.ironsource).equals(adNetwork)) {
            // The load is requested before the listener is set.
            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new LevelPlayAdListener2(owner, media));
        } else if (context.getString(R.string.unityads).equals(adNetwork)) {
            UnityAds.load(adConfigProvider.getSettings().getUnityPlacementId(), new UnityShowLoadListener(owner, media));
        } else if (context.getString(R.string.wortise).equals(adNetwork)) {
            com.wortise.ads.interstitial.InterstitialAd interstitialAd = new com.wortise.ads.interstitial.InterstitialAd(context, adConfigProvider.getSettings().getWortisePlacementId());
            interstitialAd.setListener(new MediaInterstitialListener(owner, media, interstitialAd));
        }
        // This runs whichever branch was taken, including when none matched.
        dialog.dismiss();
    }
}
