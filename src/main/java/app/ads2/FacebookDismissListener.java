/*
 * Audience Network interstitial listener for the episode list. It shows the stored ad once loaded,
 * and on dismissal calls the EpisodeViewHolder's playEpisode with the stored episode detail, index
 * and context.
 */
package app.ads2;

import android.content.Context;

import app.episode.EpisodeDetail;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookDismissListener implements InterstitialAdListener {
    public final EpisodeDetail source;
    public final Context context;
    public final int index;
    public final InterstitialAd interstitialAd;
    public final EpisodeAdapter.EpisodeViewHolder host;

    public FacebookDismissListener(EpisodeAdapter.EpisodeViewHolder value, InterstitialAd interstitialAd,
                            EpisodeDetail source1, int index1, Context context1) {
        this.host = value;
        this.interstitialAd = interstitialAd;
        this.source = source1;
        this.index = index1;
        this.context = context1;
    }


    @Override
    public void onAdLoaded(Ad ad) {
        // Calls show on the stored InterstitialAd instance, not on the Ad argument.
        interstitialAd.show();
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        host.playEpisode(source, index, context);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }
}
