/*
 * Reacts to the AdMob reward event. The row holder and the adapter do the work, and this class
 * only chooses which of them runs.
 */
package app.vallevo.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.episode.EpisodeDetail;

/**
 * After the reward is earned, either downloads the stream or plays the episode.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final EpisodesAdapter.EpisodeViewHolder parent;
    /**
     * true sends media and index to the row's downloadStream; false plays media through the
     * adapter's static playEpisode, which takes no index.
     */
    public final boolean isDownload;

    public final EpisodeDetail media;

    public final int index;

    public RewardEarnedListener(EpisodesAdapter.EpisodeViewHolder parent, boolean isDownload,
            EpisodeDetail media, int index) {
        this.parent = parent;
        this.isDownload = isDownload;
        this.media = media;
        this.index = index;
    }

    @Override
    public void onUserEarnedReward(RewardItem it) {
        if (isDownload) {
            parent.downloadStream(media, index);
        } else {
            EpisodesAdapter.playEpisode(parent.adapter, media);
        }
    }
}
