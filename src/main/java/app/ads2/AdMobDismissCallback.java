package app.ads2;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.log.AppLogger;

/**
 * Dismissal is the only event that plays the episode. Showing only logs.
 */
public final class AdMobDismissCallback extends FullScreenContentCallback {
    public final AdMobLoadCallback owner;

    public AdMobDismissCallback(AdMobLoadCallback owner1) {
        this.owner = owner1;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        AppLogger.instance.log("The ad was dismissed.");
        // Uses the index, source and context kept by the load callback that created this.
        owner.holder.playEpisode(owner.source, owner.index, owner.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        AppLogger.instance.log("The ad was shown.");
    }
}
