package app.ads;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.applovin.impl.tt_2;

import java.util.ArrayList;

import adapters.QualityAdapter;
import streams.StreamItem;
import app.ui.AppUtils;

/**
 * Adapter callback: user picked an index in the quality list.
 * When the direct play mode is 0 and the subscription status is not 1 the
 * stream opens via [AppUtils.openStream]; otherwise it is handed to
 * [RewardedHost.RewardedCallbackOwner.playStream].
 */
public final class QualityItemClickListener implements QualityAdapter.ItemClickCallback {
    public final QualityLoadCallback loadCallback;
    public final ArrayList<StreamItem> streams;
    public final LatestEpisodes episode;

    public QualityItemClickListener(QualityLoadCallback qualityLoadCallback, ArrayList<StreamItem> arrayList, LatestEpisodes latestEpisodes) {
        this.loadCallback = qualityLoadCallback;
        this.streams = arrayList;
        this.episode = latestEpisodes;
    }

    /**
     * The index is applied directly to streams, so the adapter's list must keep the same order and
     * length as streams or a click opens a different link.
     */
    @Override
    public final void onItemClick(int i) {
        LatestEpisodesAdapter.LatestEpisodesHolder rewardedCallbackOwner = this.loadCallback.callbackOwner;
        boolean z = false;
        boolean z2 = rewardedCallbackOwner.this$0.adConfigProvider.getSettings().getDirectPlayMode() == 0;
        LatestEpisodesAdapter rewardedHost = rewardedCallbackOwner.this$0;
        // The non-short-circuit & evaluates both sides, so tt_2.c runs even when the direct play
        // mode is not 0.
        if (z2 & (tt_2.c(rewardedHost.profileManager) != 1)) {
            z = true;
        }
        // QualityLoadCallback applies this same rule to the first link, so keep the two in step.
        if (z) {
            AppUtils.openStream(rewardedHost.context, ((StreamItem) this.streams.get(i)).url, this.episode, rewardedHost.adConfigProvider);
        } else {
            LatestEpisodesAdapter.LatestEpisodesHolder.playStream(rewardedCallbackOwner, this.episode, ((StreamItem) this.streams.get(i)).url);
        }
    }
}
