/*
 * Handles a click on an ad prompt in one of two ways, chosen by the int passed at construction,
 * and casts the stored holder and item to the types that way expects. Type 0 treats them as a
 * latest-episodes holder and a LatestEpisodes, and opens that episode's link through
 * AppUtils.openStream. Every other type treats them as a DefaultConfig item holder and a Media. It
 * compares the configured ad network name against string resources in turn and wires the first
 * match's listener or callback, each built with the Media. Both ways end by closing the dialog:
 * the first hides it and the second dismisses it.
 */
package app.ads;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads2.DefaultConfig;
import app.ads2.AppodealCloseCallbacks;
import app.ads2.FacebookInterstitialListener;
import app.ads2.InterstitialLoadCallback;
import ads.IronSourceAdListener;
import ads.MaxAdListener;
import app.ads2.PlayerVungleCallback;
import ads.UnityLoadCallback;
import ads.VungleConfigHolder;
import ads.WortiseAdListener;
import app.ui.AppUtils;

/**
 * Click handler for two flows, chosen by the type:
 *  type 0 → opens the episode stream and hides the dialog
 *  default → sets up the ad of the configured network (Applovin, Vungle,
 *  IronSource, Unity, AdMob, Facebook, Appodeal or Wortise) and dismisses the dialog.
 */
public final class AdShowClickListener implements View.OnClickListener {
    /**
     * Besides choosing the flow, the type fixes what holder and item must be: a mismatched pair
     * fails with ClassCastException at the cast.
     */
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Parcelable item;
    public final Dialog dialog;

    public AdShowClickListener(RecyclerView.ViewHolder viewHolder, Parcelable parcelable, Dialog dialog, int i) {
        this.type = i;
        this.holder = viewHolder;
        this.item = parcelable;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        switch (type) {
            case 0:
                // this$0 is the adapter that owns the holder; its context and ad config provider
                // are passed on to openStream.
                LatestEpisodesAdapter latestEpisodesAdapter = ((LatestEpisodesAdapter.LatestEpisodesHolder) this.holder).this$0;
                AppUtils.openStream(latestEpisodesAdapter.context, ((LatestEpisodes) this.item).getLink(), (LatestEpisodes) this.item, latestEpisodesAdapter.adConfigProvider);
                // hide only makes the dialog invisible, whereas the ad flow below dismisses it.
                this.dialog.hide();
                return;
            default:
                DefaultConfig.ItemHolder showCallback = (DefaultConfig.ItemHolder) this.holder;
                DefaultConfig adsHandler = showCallback.this$0;
                ((EasyPlexMainPlayer) adsHandler.playerHost).hideDownloadBar();
                // The download bar is hidden before any network check, so it is hidden even when
                // no name matches. Each name comes from a string resource and is compared with
                // equals on the resource side, so a null ad network setting matches no branch
                // instead of throwing.
                if (adsHandler.context.getString(R.string.applovin).equals(adsHandler.adConfigProvider.getSettings().getAdNetwork())) {
                    ((EasyPlexMainPlayer) adsHandler.playerHost).hideDownloadBar();
                    MaxInterstitialAd maxInterstitialAd = adsHandler.maxInterstitialAd;
                    // The Applovin branch attaches a listener holding the holder and the Media to
                    // the interstitial already stored in adsHandler.maxInterstitialAd.
                    adsHandler.maxInterstitialAd.setListener(new MaxAdListener(showCallback, (Media) this.item));
                } else {
                    // From Vungle down to Appodeal, each branch casts the context to
                    // EasyPlexMainPlayer and marks its item model inactive, so in those branches
                    // the context must be that player activity.
                    if (adsHandler.context.getString(R.string.vungle).equals(adsHandler.adConfigProvider.getSettings().getAdNetwork())) {
                        ((EasyPlexMainPlayer) adsHandler.playerHost).hideDownloadBar();
                        ((EasyPlexMainPlayer) adsHandler.context).getItemModel().setActive(false);
                        adsHandler.adConfigProvider.getSettings().getVunglePlacementId();
                        new VungleConfigHolder();
                        // Vungle is asked to play the configured placement with a default
                        // AdConfig, and the outcome goes to PlayerVungleCallback together with the
                        // holder and the Media.
                        Vungle.playAd(adsHandler.adConfigProvider.getSettings().getVunglePlacementId(), new AdConfig(), new PlayerVungleCallback(showCallback, (Media) this.item));
                    } else {
                        if (adsHandler.context.getString(R.string.ironsource).equals(adsHandler.adConfigProvider.getSettings().getAdNetwork())) {
                            ((EasyPlexMainPlayer) adsHandler.playerHost).hideDownloadBar();
                            ((EasyPlexMainPlayer) adsHandler.context).getItemModel().setActive(false);
                            IronSource.loadInterstitial();
                            // The LevelPlay interstitial listener carries the holder and the Media
                            // into the IronSource interstitial events.
                            IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener(showCallback, (Media) this.item));
                        } else {
                            if (adsHandler.context.getString(R.string.unityads).equals(adsHandler.adConfigProvider.getSettings().getAdNetwork())) {
                                ((EasyPlexMainPlayer) adsHandler.playerHost).hideDownloadBar();
                                ((EasyPlexMainPlayer) adsHandler.context).getItemModel().setActive(false);
                                // Only a null Unity ad unit id is caught; it shows the
                                // rewards-not-ready message instead of loading anything.
                                if (adsHandler.adConfigProvider.getSettings().getUnityAdUnitId() == null) {
                                    AppUtils.showMessage(adsHandler.context, adsHandler.context.getString(R.string.rewards_ads_not_ready));
                                } else {
                                    // UnityLoadCallback is given the DefaultConfig itself, not the
                                    // item holder, together with the Media.
                                    UnityAds.load(adsHandler.adConfigProvider.getSettings().getUnityAdUnitId(), new UnityLoadCallback(adsHandler, (Media) this.item));
                                }
                            } else {
                                if (adsHandler.context.getString(R.string.admob).equals(adsHandler.adConfigProvider.getSettings().getAdNetwork())) {
                                    ((EasyPlexMainPlayer) adsHandler.playerHost).hideDownloadBar();
                                    ((EasyPlexMainPlayer) adsHandler.context).getItemModel().setActive(false);
                                    // AdMob loads an interstitial for the configured unit id with
                                    // a default-built AdRequest. InterstitialLoadCallback receives
                                    // the result with the DefaultConfig and the Media.
                                    InterstitialAd.load(adsHandler.context, adsHandler.adConfigProvider.getSettings().getAdmobInterstitialUnitId(), new AdRequest.Builder().build(), new InterstitialLoadCallback(adsHandler, (Media) this.item));
                                } else {
                                    if (adsHandler.context.getString(R.string.facebook).equals(adsHandler.adConfigProvider.getSettings().getAdNetwork())) {
                                        ((EasyPlexMainPlayer) adsHandler.playerHost).hideDownloadBar();
                                        ((EasyPlexMainPlayer) adsHandler.context).getItemModel().setActive(false);
                                        // A new Facebook interstitial object is created on every
                                        // click for the configured placement id.
                                        com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(adsHandler.context, adsHandler.adConfigProvider.getSettings().getFacebookInterstitialId());
                                        FacebookInterstitialListener facebookInterstitialListener = new FacebookInterstitialListener(adsHandler, interstitialAd, (Media) this.item);
                                        // The listener, which also holds the ad object, is
                                        // attached through the load config, so it receives the
                                        // result of this particular load.
                                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookInterstitialListener).build());
                                    } else {
                                        if (adsHandler.context.getString(R.string.appodeal).equals(adsHandler.adConfigProvider.getSettings().getAdNetwork())) {
                                            ((EasyPlexMainPlayer) adsHandler.playerHost).hideDownloadBar();
                                            ((EasyPlexMainPlayer) adsHandler.context).getItemModel().setActive(false);
                                            // For Appodeal only the interstitial callbacks are set
                                            // here; they carry the DefaultConfig and the Media.
                                            Appodeal.setInterstitialCallbacks(new AppodealCloseCallbacks(adsHandler, (Media) this.item));
                                        } else {
                                            // Wortise is the last name tried. Unlike the branches
                                            // above it, this branch neither repeats the
                                            // download-bar hide nor marks the item model inactive.
                                            if (adsHandler.context.getString(R.string.wortise).equals(adsHandler.adConfigProvider.getSettings().getAdNetwork())) {
                                                com.wortise.ads.interstitial.InterstitialAd interstitialAd2 = new com.wortise.ads.interstitial.InterstitialAd(adsHandler.context, adsHandler.adConfigProvider.getSettings().getWortiseInterstitialId());
                                                // The Wortise listener receives the ad object too,
                                                // alongside the holder and the Media.
                                                interstitialAd2.setListener(new WortiseAdListener(showCallback, (Media) this.item, interstitialAd2));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This runs after any branch, matched or not, so the dialog is dismissed even when
                // no network name matched.
                this.dialog.dismiss();
                return;
        }
    }
}
