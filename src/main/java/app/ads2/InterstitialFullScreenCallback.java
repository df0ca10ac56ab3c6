/*
 * Full-screen content callback attached by AdMobInterstitialLoadCallback. On dismissal it logs,
 * then passes the load callback's episode, position and context to the resume section holder's
 * onAdCompleted. On show it only logs.
 */
package app.ads2;

import com.google.android.gms.ads.FullScreenContentCallback;
import timber.log.Timber;


public final class InterstitialFullScreenCallback extends FullScreenContentCallback {

    public final AdMobInterstitialLoadCallback host;

    public InterstitialFullScreenCallback(AdMobInterstitialLoadCallback host) {
        this.host = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdMobInterstitialLoadCallback holder = host;
        holder.host.section.getClass();
        Timber.d("The ad was dismissed.", new Object[0]);
        holder.host.onAdCompleted(holder.mediaItem, holder.position, holder.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.", new Object[0]);
    }
}
