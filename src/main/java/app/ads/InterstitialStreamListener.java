/*
 * Shows a Facebook interstitial as soon as it loads and, when the user dismisses it, starts
 * playback of the captured Media through the featured row's holder. The other listener callbacks
 * do nothing, so a load error leaves playback unstarted.
 */
package app.ads;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialStreamListener implements InterstitialAdListener {
    public final FeaturedAdapter.ViewHolder parent;

    public final InterstitialAd ad;
    public final String type;
    public final Media media;

    public InterstitialStreamListener(FeaturedAdapter.ViewHolder parent, InterstitialAd ad, Media media) {
        this.parent = parent;
        this.ad = ad;
        // The type is fixed here, so dismissal always takes the "streaming" branch and calls
        // playMedia.
        this.type = "streaming";
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the interstitial held in the field, not the Ad argument passed to the callback.
        this.ad.show();
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        switch (type) {
            case "movie":
                parent.playMediaEpisode(media);
                break;
            case "serie":
                parent.playSeriesMedia(media);
                break;
            case "anime":
                parent.playAnimeMedia(media);
                break;
            case "streaming":
                parent.playMedia(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

}
