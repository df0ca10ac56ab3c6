/*
 * Runs one of two click behaviours chosen by action. With action 0 it casts owner to a
 * LatestEpisodesHolder, reads the ad network name from settings, and starts that network's ad
 * flow. Each flow is given a network-specific listener carrying the holder, the media type string,
 * the episode and the index, so the episode can be resumed from the ad events; the dialog is then
 * dismissed. With any other action it casts owner to AnimeStreamsAdapter and tries to open the
 * stream at index in VLC with a User-Agent header. If VLC cannot be started, it falls back to
 * VLC's store page.
 */
package app.ads;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.animes.AnimeStreamsAdapter;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.wortise.ads.rewarded.RewardedAd;
import config.AdConfigProvider;
import streams.StreamItem;

import java.util.ArrayList;

/**
 * Click listener shared by two dialogs, selected by {@link #action}:
 * <ul>
 *   <li>{@code 0}: shows the configured rewarded ad for an episode, then dismisses the dialog;</li>
 *   <li>any other value: opens the selected stream in VLC, or VLC's store page when it is
 *       not installed.</li>
 * </ul>
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Typed as Object because its class depends on action; onClick casts it, and a mismatched
     * pairing throws ClassCastException.
     */
    public final Object owner;
    public final Object streams;
    public final int index;
    public final Object episode;
    public final Dialog dialog;

    /**
     * Creates a listener with the captured context and the selecting {@code action} tag.
     *
     * @param owner   enclosing episode holder or stream adapter, depending on {@code action}
     * @param streams episode or stream list, depending on {@code action}
     * @param index   position the click refers to
     * @param episode media type or history entry, depending on {@code action}
     * @param dialog  dialog to dismiss / hide
     * @param action  behaviour selector
     */
    public DialogClickListener(Object owner, Object streams, int index, Object episode, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.streams = streams;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                LatestEpisodesAdapter.LatestEpisodesHolder owner = (LatestEpisodesAdapter.LatestEpisodesHolder) this.owner;
                LatestEpisodesAdapter adapter = owner.adapter;
                // Compared against each network name in turn. The AppLovin and Wortise names come
                // from string resources and the rest are literals. A name matching none of them
                // shows nothing, yet the dialog is still dismissed.
                String adNetwork = adapter.appConfig.getSettings().getAdNetwork();
                Context context = adapter.context;
                AdConfigProvider appConfig = adapter.appConfig;
                if (context.getString(R.string.applovin).equals(adNetwork)) {
                    // Each tap fetches the instance for the configured unit ID and stores it on
                    // the adapter. showAd runs only if that ad is already loaded; otherwise this
                    // tap shows nothing.
                    adapter.maxRewardedAd = MaxRewardedAd.getInstance(appConfig.getSettings().getApplovinAdUnitId(), (BaseActivity) context);
                    if (adapter.maxRewardedAd.isReady()) {
                        adapter.maxRewardedAd.showAd();
                    }
                    adapter.maxRewardedAd.setListener(new AppLovinRewardedListener(owner, (String) episode, (LatestEpisodes) streams, index));
                } else if (context.getString(R.string.wortise).equals(adNetwork)) {
                    // A new Wortise ad replaces any previous one on the adapter, and the listener
                    // is attached to it.
                    adapter.wortiseRewardedAd = new RewardedAd(context, appConfig.getSettings().getWortiseAdUnitId());
                    RewardedAd wortiseRewardedAd = adapter.wortiseRewardedAd;
                    adapter.wortiseRewardedAd.setListener(new RewardedAdDismissListener2(owner, (String) episode, (LatestEpisodes) streams, index));
                } else if ("Vungle".equals(adNetwork)) {
                    appConfig.getSettings().getVunglePlacementId();
                    new EpisodeDetailsHolder();
                    // Plays by the configured placement ID with a default AdConfig; what follows
                    // the ad is left to VungleRewardedCallback.
                    Vungle.playAd(appConfig.getSettings().getVunglePlacementId(), new AdConfig(), new VungleRewardedCallback(owner, (String) episode, (LatestEpisodes) streams, index));
                } else if ("Ironsource".equals(adNetwork)) {
                    // Shows by the configured IronSource ID; the listener gets the same holder,
                    // media type, episode and index as the other networks.
                    IronSource.showRewardedVideo(appConfig.getSettings().getIronSourceId());
                    IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardedListener(owner, (String) episode, (LatestEpisodes) streams, index));
                } else if ("UnityAds".equals(adNetwork)) {
                    // Unity only starts a load here; nothing is shown from this method itself.
                    UnityAds.load(appConfig.getSettings().getUnityAdUnitId(), new UnityAdsLoadListener(owner, (String) episode, (LatestEpisodes) streams, index));
                } else if ("Admob".equals(adNetwork)) {
                    com.google.android.gms.ads.rewarded.RewardedAd googleRewardedAd = adapter.admobAd;
                    // Relies on an ad already loaded into adapter.admobAd; when none is there, the
                    // user gets a toast and no ad.
                    if (googleRewardedAd == null) {
                        Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        // The full-screen callback gets only the holder, while the reward listener
                        // also gets the media type, episode and index.
                        googleRewardedAd.setFullScreenContentCallback(new FullScreenDismissCallback(owner));
                        adapter.admobAd.show((BaseActivity) context, new AdMobRewardedListener(owner, (String) episode, (LatestEpisodes) streams, index));
                    }
                } else if ("Facebook".equals(adNetwork)) {
                    // A new interstitial is built and loaded on every tap; its listener receives
                    // the ad instance itself along with the episode data.
                    InterstitialAd interstitialAd = new InterstitialAd(context, appConfig.getSettings().getFacebookPlacementId());
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(owner, interstitialAd, (String) episode, (LatestEpisodes) streams, index)).build());
                } else if ("Appodeal".equals(adNetwork)) {
                    Appodeal.show((BaseActivity) context, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallback(owner, (String) episode, (LatestEpisodes) streams, index));
                }

                // Runs after every branch of the network chain, including the Admob toast case and
                // an unmatched network name.
                dialog.dismiss();
            }
            default -> {
                AnimeStreamsAdapter adapter = (AnimeStreamsAdapter) owner;
                Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
                vlcIntent.setDataAndType(Uri.parse(((ArrayList<StreamItem>) streams).get(index).url), "video/*");
                vlcIntent.setPackage("org.videolan.vlc");
                // For this action, episode holds a History entry whose title and poster are sent
                // as extras.
                History userResponse = (History) episode;
                vlcIntent.putExtra("title", userResponse.getTitle());
                vlcIntent.putExtra("poster", userResponse.getPoster());
                // One bundle holding the configured User-Agent is attached under both the standard
                // HTTP-headers key and "headers".
                Bundle bundle = new Bundle();
                AnimeDetailsActivity activity = adapter.holder.activity;
                bundle.putString("User-Agent", activity.appConfig.getSettings().getUserAgent());
                vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                vlcIntent.putExtra("headers", bundle);
                vlcIntent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(vlcIntent);
                    // The dialog is hidden only after a successful launch; when VLC is missing it
                    // stays as it is.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // Opens VLC's store listing instead; if no app handles market: URIs either,
                    // the second exception is swallowed and nothing happens.
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        activity.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No app can open the store page either
                    }
                }
            }
        }
    }
}
