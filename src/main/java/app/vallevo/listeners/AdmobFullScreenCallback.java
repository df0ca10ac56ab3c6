package app.vallevo.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * A shown AdMob rewarded ad of the episode list can't be shown again, so the adapter's reference
 * is cleared once it is dismissed.
 */
public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final EpisodesAdapter.EpisodeViewHolder holder;

    public AdmobFullScreenCallback(EpisodesAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.adapter.admobRewardedAd = null;
    }
}
