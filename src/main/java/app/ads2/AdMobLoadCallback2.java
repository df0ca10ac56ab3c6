/*
 * Load callback for an AdMob interstitial played before media on an InterstitialPlaybackScreen.
 * When the ad loads, it is shown over the screen's activity and given an AdFullScreenCallback,
 * which resumes this media once the ad is dismissed. A failed load makes no further call.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdMobLoadCallback2 extends InterstitialAdLoadCallback {

    public final InterstitialPlaybackScreen host;
    public final Media media;

    public AdMobLoadCallback2(InterstitialPlaybackScreen host, Media media) {
        this.host= host;
        this.media= media;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        host.getClass();
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        InterstitialPlaybackScreen h= host;
        h.getClass();
        // The screen's activity must be an EasyPlexMainPlayer, or the cast throws
        // ClassCastException.
        interstitialAd.show((EasyPlexMainPlayer) h.activity);
        interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this));
    }
}
