/*
 * Load callback for an AdMob interstitial started from a resume section row. On a successful load
 * it shows the ad over the context and attaches an InterstitialFullScreenCallback. On dismissal,
 * that callback passes the episode, position and context to the holder's onAdCompleted. A failed
 * load makes no further call.
 */
package app.ads2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.episode.EpisodeDetail;

public final class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final ResumeSection.ResumeSectionHolder host;
    public final Context context;
    public final EpisodeDetail mediaItem;
    public final int position;

    public AdMobInterstitialLoadCallback(int position, Context context, EpisodeDetail mediaItem, ResumeSection.ResumeSectionHolder host) {
        this.host = host;
        this.context = context;
        this.mediaItem = mediaItem;
        this.position = position;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        host.section.getClass();
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        host.section.getClass();
        // The cast throws ClassCastException if the context is not an EasyPlexMainPlayer.
        interstitialAd.show((EasyPlexMainPlayer) context);
        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this));
    }
}
