/*
 * Shows an AdMob interstitial as soon as it loads and leaves episode playback to an
 * AdMobDismissCallback. That callback reads this object's view holder, episode detail, index and
 * context when the ad is dismissed.
 */
package app.ads2;

import android.content.Context;

import app.episode.EpisodeDetail;

import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdMobLoadCallback extends InterstitialAdLoadCallback {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeDetail source;
    public final int index;
    public final Context context;

    public AdMobLoadCallback(int index1, Context context1, EpisodeDetail source1,
                      EpisodeAdapter.EpisodeViewHolder value) {
        this.holder = value;
        this.context = context1;
        this.source = source1;
        this.index = index1;
    }

    @Override
    public void onAdLoaded(@androidx.annotation.NonNull InterstitialAd interstitialAd) {
        // The stored context must be an EasyPlexMainPlayer activity, or the cast throws
        // ClassCastException.
        interstitialAd.show((EasyPlexMainPlayer) context);

        interstitialAd.setFullScreenContentCallback(
                new AdMobDismissCallback(this));


    }

    /**
     * A failed load is ignored, so this callback shows no ad and starts no playback for it.
     */
    @Override
    public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
    }

}
