/*
 * Handles three kinds of dialog button clicks, picked by the type code, with target and input cast
 * to match. Type 0 sends the text typed in a home-fragment dialog as a request signed with the
 * user's name, else the email, else "User", and then watches the request result. Type 1 plays a
 * rewarded ad for a latest-episode entry on whichever network the settings name, gives the holder
 * and episode to that network's listener, and closes the dialog. Any other type starts the player
 * with the input string and then closes the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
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

import app.ads.AdMobRewardedListener;
import config.AdConfigProvider;
import download.DownloadServerAdapter;
import download.ServerClickHandler;
import app.ads.FullScreenDismissCallback;
import app.ads.RewardedVideoCallback;
import app.ads.InterstitialAdDismissListener;
import app.ads.RewardedEpisodeListener;
import app.ads.LatestEpisodesAdapter;
import app.ads.MaxRewardListener;
import app.ads.UnityRewardedLoader;
import app.vallevo.listeners.VungleLoadCallback;
import app.ads.VungleRewardedCallback;
import app.ads.WortiseRewardListener;
import app.ui.AppUtils;

public final class MultiActionClickListener implements View.OnClickListener
{
    public final int type;
    public final Object target;
    public final Object input;
    public final Dialog dialog;
    /**
     * Null until the first type-0 click. After that it stays set, so repeated clicks on the same
     * listener do not register a second observer.
     */
    private app.collections.LiveDataObserver resultObserver;
    
    public MultiActionClickListener(final Object target, final Object input, final Dialog dialog, final int type) {
        this.type = type;
        this.target = target;
        this.input = input;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0: {
                HomeFragment2 fragment = (HomeFragment2) target;
                EditText text = (EditText) input;
                text.getText();
                // The request is sent only when the field has an Editable. An empty string still
                // passes this check and is sent.
                if (text.getText() != null) {
                    String name = fragment.authManager.getUserInfo().getName();
                    String email = fragment.authManager.getUserInfo().getEmail();
                    // The name takes priority over the email. If the name is empty but the email
                    // is set, the email signs the request; if both are empty, the literal "User"
                    // is used.
                    if (!TextUtils.isEmpty(name)) {
                        fragment.requestViewModel.sendRequest(name, text.getText().toString());
                    } else if (!TextUtils.isEmpty(email)) {
                        fragment.requestViewModel.sendRequest(email, text.getText().toString());
                    } else {
                        fragment.requestViewModel.sendRequest("User", text.getText().toString());
                    }
                    // The observer on requestResult is scoped to the activity's lifecycle and
                    // receives the dialog. It is registered once per listener and removed when
                    // its dialog closes.
                    if (resultObserver == null) {
                        resultObserver = new app.collections.LiveDataObserver(1, fragment, dialog);
                        fragment.requestViewModel.requestResult.observe(fragment.requireActivity(), resultObserver);
                        // Removing the observer on dismiss stops it from acting for a closed
                        // dialog. This call replaces any dismiss listener that was set on the
                        // dialog earlier.
                        dialog.setOnDismissListener(d -> fragment.requestViewModel.requestResult.removeObserver(resultObserver));
                    }
                }
                return;
            }
            case 1: {
                LatestEpisodesAdapter.LatestEpisodesHolder holder = (LatestEpisodesAdapter.LatestEpisodesHolder) target;
                LatestEpisodesAdapter adapter = holder.this$0;
                // The setting is compared against localized network-name strings in a fixed order,
                // and the first match wins. A value that matches none of them skips the ad but
                // still closes the dialog.
                String rewardedNetwork = adapter.settingsManager.getSettings().getDefaultRewardedAds();
                boolean equals = adapter.context.getString(R.string.wortise).equals(rewardedNetwork);
                LatestEpisodes episodes = (LatestEpisodes) input;
                if (equals) {
                    // A new ad object is created on every click and stored on the adapter,
                    // replacing the previous one.
                    adapter.wortiseRewardedAd = new RewardedAd(adapter.context, adapter.settingsManager.getSettings().getWortiseRewardedUnitId());
                    RewardedAd rewardedAd = adapter.wortiseRewardedAd;
                    adapter.wortiseRewardedAd.setListener(new WortiseRewardListener(holder, episodes));
                } else if (adapter.context.getString(R.string.applovin).equals(rewardedNetwork)) {
                    // The instance is keyed by the rewarded unit id and the activity. showAd is
                    // called only when the ad reports that it is already ready.
                    adapter.maxRewardedAd = MaxRewardedAd.getInstance(adapter.settingsManager.getSettings().getApplovinRewardedUnitId(), (BaseActivity) adapter.context);
                    if (adapter.maxRewardedAd.isReady()) {
                        adapter.maxRewardedAd.showAd();
                    }
                    adapter.maxRewardedAd.setListener(new MaxRewardListener(holder, episodes));
                } else if (adapter.context.getString(R.string.vungle).equals(rewardedNetwork)) {
                    adapter.settingsManager.getSettings().getVungleRewardPlacementId();
                    new VungleLoadCallback();
                    // The placement id is read from the settings at play time. The holder, the
                    // "episode" tag and the episode are passed to the rewarded callback.
                    Vungle.playAd(adapter.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VungleRewardedCallback(holder, "episode", episodes, 0));
                } else if (adapter.context.getString(R.string.ironsource).equals(rewardedNetwork)) {
                    IronSource.loadRewardedVideo();
                    IronSource.showRewardedVideo(adapter.settingsManager.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new RewardedEpisodeListener(holder, episodes));
                } else if (adapter.context.getString(R.string.unityads).equals(rewardedNetwork)) {
                    // This branch calls only load, passing the holder and the episode to the
                    // loader callback.
                    UnityAds.load(adapter.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityRewardedLoader(holder, episodes));
                } else if (adapter.context.getString(R.string.admob).equals(rewardedNetwork)) {
                    com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd = adapter.admobAd;
                    // When no AdMob ad has been loaded, the user sees a toast and nothing plays.
                    // The dialog is still dismissed below.
                    if (admobRewardedAd == null) {
                        Toast.makeText(adapter.context, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        admobRewardedAd.setFullScreenContentCallback(new FullScreenDismissCallback(holder));
                        adapter.admobAd.show((BaseActivity) adapter.context, new AdMobRewardedListener(holder, "episode", episodes, 0));
                    }
                } else if (adapter.context.getString(R.string.facebook).equals(rewardedNetwork)) {
                    // This network uses the rewarded unit id with an interstitial ad. The ad is
                    // loaded with a listener that keeps both the ad and the episode.
                    InterstitialAd ad = new InterstitialAd(adapter.context, adapter.settingsManager.getSettings().getFacebookRewardedUnitId());
                    InterstitialAdDismissListener listener = new InterstitialAdDismissListener(holder, ad, episodes);
                    ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                } else if (adapter.context.getString(R.string.appodeal).equals(rewardedNetwork)) {
                    Appodeal.show((BaseActivity) adapter.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallback(holder, "episode", episodes, 0));
                }
                // Reached by every network branch, including the toast path and an unmatched
                // setting.
                dialog.dismiss();
                return;
            }
            default: {
                DownloadServerAdapter adapter = ((ServerClickHandler) target).holder.this$0;
                Context context = adapter.context;
                Media media = adapter.media;
                AdConfigProvider provider = adapter.adConfigProvider;
                // The context, the media and the ad config come from the adapter that owns the
                // clicked row's holder.
                AppUtils.startPlayer(context, (String) input, media, provider, null, false);
                dialog.dismiss();
                return;
            }
        }
    }
}
