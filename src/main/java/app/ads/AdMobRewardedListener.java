package app.ads;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * AdMob rewarded ad of a latest episode: the earned reward plays the series entry at position for
 * adType "serie", and the single episode otherwise.
 */
public final class AdMobRewardedListener implements OnUserEarnedRewardListener {
    public final LatestEpisodesAdapter.LatestEpisodesHolder host;
    public final String adType;
    public final LatestEpisodes episode;
    public final int position;

    public AdMobRewardedListener(LatestEpisodesAdapter.LatestEpisodesHolder host, String adType, LatestEpisodes episode, int position) {
        this.host = host;
        this.adType = adType;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        if (adType.equals("serie")) {
            host.playSerie(episode, position);
        } else {
            host.playEpisode(episode);
        }
    }
}
