/*
 * Shows an AdMob interstitial as soon as it loads, over the player activity reached through
 * host.context, which must be an EasyPlexMainPlayer. The dismiss callback is attached after show
 * and receives this object, so it can reach both host and media.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final DefaultConfig host;
    public final Media media;

    public InterstitialLoadCallback(DefaultConfig host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        interstitialAd.show((EasyPlexMainPlayer) host.context);
        interstitialAd.setFullScreenContentCallback(new AdMobDismissCallback2(this));
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // A failed load is ignored.
    }
}
