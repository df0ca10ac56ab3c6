/*
 * Logs when an AdMob interstitial is shown or dismissed, and on dismissal starts the episode
 * playback that the owning load callback captured.
 */
package app.ads2;

import com.google.android.gms.ads.FullScreenContentCallback;
import timber.log.Timber;


public final class AdMobDismissCallback extends FullScreenContentCallback {
    public final AdMobLoadCallback owner;

    public AdMobDismissCallback(AdMobLoadCallback owner1) {
        this.owner = owner1;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Timber.d("The ad was dismissed.");
        // Takes the view holder, episode detail, index and context from the owning
        // AdMobLoadCallback, so playback starts only once the ad closes.
        owner.holder.playEpisode(owner.source, owner.index, owner.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Timber.d("The ad was shown.");
    }
}
