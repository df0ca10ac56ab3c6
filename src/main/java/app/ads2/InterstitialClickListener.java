/*
 * Handles a click in a dialog from the related-playback screen by choosing the configured ad
 * network and attaching that network's interstitial to a listener that carries the chosen media.
 * The network name from the ad settings is compared in turn with string resources and the literal
 * "Appodeal", and only the first match acts. If no name matches, the click only closes the dialog.
 * Each branch either loads or plays an ad with a network-specific listener or only registers one,
 * and the dialog is dismissed after the branch runs in every case.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import config.AdConfigProvider;
import app.ui.AppUtils;

public final class InterstitialClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Media media;
    /**
     * Supplies the screen whose activity, context, ad config and AppLovin ad are used in onClick;
     * some per-network listeners also receive it.
     */
    public final RelatedPlaybackScreen.RelatedPlaybackCallback adCallbackOwner;

    public InterstitialClickListener(RelatedPlaybackScreen.RelatedPlaybackCallback relatedPlaybackCallback, Media media, Dialog dialog) {
        this.adCallbackOwner = relatedPlaybackCallback;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RelatedPlaybackScreen.RelatedPlaybackCallback relatedPlaybackCallback = this.adCallbackOwner;
        // The screen's activity is cast to the player activity, so the cast throws unless this
        // click comes from that activity.
        RelatedPlaybackScreen relatedPlaybackScreen = relatedPlaybackCallback.relatedPlaybackScreen;
        ((EasyPlexMainPlayer)relatedPlaybackScreen.activity).hideDownloadBar();
        AdConfigProvider adConfigProvider = relatedPlaybackScreen.adConfigProvider;
        // Compared with equals, so the configured name must match a resource string exactly,
        // including case and spacing.
        String adNetwork = adConfigProvider.getSettings().getAdNetwork();
        Context context = relatedPlaybackScreen.context;
        // Each comparison calls equals on the resource side, so a null adNetwork makes every
        // branch false and the click only dismisses the dialog.
        boolean isAppLovin = context.getString(R.string.applovin).equals(adNetwork);
        Media media = this.media;
        if (isAppLovin) {
            MaxInterstitialAd maxInterstitialAd = relatedPlaybackScreen.applovinInterstitialAd;
            // This branch only replaces the listener and makes no load or show call.
            relatedPlaybackScreen.applovinInterstitialAd.setListener(new MaxRelatedAdListener(relatedPlaybackCallback, media));
        } else if (context.getString(R.string.vungle).equals(adNetwork)) {
            // Plays immediately with a default AdConfig. The listener receives the callback and
            // the media.
            Vungle.playAd(adConfigProvider.getSettings().getVunglePlacementId(), new AdConfig(), new VungleAdListener(relatedPlaybackCallback, media));
        } else if (context.getString(R.string.ironsource).equals(adNetwork)) {
            // The load is requested before the LevelPlay listener is set. This listener receives
            // the screen rather than the callback.
            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(relatedPlaybackScreen, media));
        } else if (context.getString(R.string.unityads).equals(adNetwork)) {
            ((EasyPlexMainPlayer)relatedPlaybackScreen.activity).hideDownloadBar();
            ((EasyPlexMainPlayer)context).getItemModelHolder().setLoading(false);
            // If the Unity placement ID is missing, the not-ready message appears instead of a
            // load. The loading flag has already been cleared in both cases.
            if (adConfigProvider.getSettings().getUnityPlacementId() != null) {
                UnityAds.load(adConfigProvider.getSettings().getUnityPlacementId(), new UnityLoadCallback(relatedPlaybackScreen, media));
            } else {
                AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
            }
        } else if (context.getString(R.string.admob).equals(adNetwork)) {
            ((EasyPlexMainPlayer)relatedPlaybackScreen.activity).hideDownloadBar();
            // Builds a new default AdRequest on each click. The listener receives the screen and
            // the media.
            AdRequest build = new AdRequest.Builder().build();
            InterstitialAd.load(context, adConfigProvider.getSettings().getAdmobUnitId(), build, new AdMobInterstitialListener(relatedPlaybackScreen, media));
        } else if (context.getString(R.string.facebook).equals(adNetwork)) {
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, adConfigProvider.getSettings().getFacebookPlacementId());
            // This listener receives the ad instance as well as the screen and the media.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener2(relatedPlaybackScreen, interstitialAd, media)).build());
        } else if ("Appodeal".equals(adNetwork)) {
            // Appodeal is matched by a literal string, not a resource, and this branch only
            // registers its interstitial callbacks.
            Appodeal.setInterstitialCallbacks(new DownloadAppodealCallbacks(relatedPlaybackScreen, media));
        } else if (context.getString(R.string.wortise).equals(adNetwork)) {
            com.wortise.ads.interstitial.InterstitialAd interstitialAd2 = new com.wortise.ads.interstitial.InterstitialAd(context, adConfigProvider.getSettings().getWortisePlacementId());
            // Only attaches a listener to the new Wortise ad; this branch makes no load call.
            interstitialAd2.setListener(new RelatedInterstitialListener(relatedPlaybackCallback, media, interstitialAd2));
        }
        // Runs after whichever branch matched, and also when none matched.
        this.dialog.dismiss();
    }
}
