/*
 * Full-screen content callback for an interstitial loaded by AdMobLoadCallback2. When the ad is
 * dismissed it logs and resumes the held media on the InterstitialPlaybackScreen; when the ad is
 * shown it only logs.
 */
package app.ads2;

import com.google.android.gms.ads.FullScreenContentCallback;
import timber.log.Timber;


public final class AdFullScreenCallback extends FullScreenContentCallback {

    public final AdMobLoadCallback2 host;

    public AdFullScreenCallback(AdMobLoadCallback2 host) {
        this.host= host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdMobLoadCallback2 holder= host;
        // getClass() throws NullPointerException here if the load callback's screen is null,
        // before anything is logged.
        holder.host.getClass();
        Timber.d("The ad was dismissed.", new Object[0]);
        InterstitialPlaybackScreen.continuePlayback(holder.host, holder.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.", new Object[0]);
    }
}
