package app.ads2;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdMob load callback for a related title in the player. The interstitial is shown as soon as it
 * loads, and the title plays once it is dismissed.
 */
public final class AdMobInterstitialListener extends InterstitialAdLoadCallback {
    public final RelatedPlaybackScreen host;
    public final Media media;

    public AdMobInterstitialListener(RelatedPlaybackScreen host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        interstitialAd.show(host.activity);
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                RelatedPlaybackScreen.continuePlayback(host, media);
            }
        });
    }
}
