/*
 * Handles a tap on one entry of an episode's quality list. The tapped position picks the stream at
 * the same position in the list, and its URL is either sent through the ad session for resolution
 * or played at once.
 */
package app.ads3;

import streams.StreamItem;
import app.model.HomeData;
import app.ui.AppUtils;
import adapters.QualityAdapter;
import com.alsavex.alaelnet.data.local.entity.History;
import com.applovin.impl.tt_2;

import java.util.ArrayList;

public final class EntityQualityClickListener implements QualityAdapter.ItemClickCallback {
    public final LegacyQualityFetchCallback owner;
    /**
     * Unparameterized list of StreamItem objects in the same order as the names the adapter shows,
     * so an adapter position indexes it directly.
     */
    public final ArrayList qualities;
    public final HomeData media;
    public final History history;
    public final int index;

    public EntityQualityClickListener(LegacyQualityFetchCallback qualityFetchCallback, ArrayList arrayList, HomeData mediaData, History historyData, int episodeIndex) {
        this.owner = qualityFetchCallback;
        this.qualities = arrayList;
        this.media = mediaData;
        this.history = historyData;
        this.index = episodeIndex;
    }

    @Override
    public void onItemClick(int position) {
        // Both settings are always read; the session resolves the link unless direct playback applies
        if (owner.parent.session.manager.adConfigProvider.getAdConfig().getAdMode() != 0 | tt_2.c(owner.parent.session.manager.adSettings) == 1) {
            AdManager.AdSession.resolveEpisodeLink(owner.parent.session, media, history, index, ((StreamItem) qualities.get(position)).url);
        } else {
            // Direct playback uses the first episode of media; index and history are used only on
            // the session path.
            AppUtils.playEpisode(owner.parent.session.manager.context, ((StreamItem) qualities.get(position)).url, media.getEpisodes().get(0));
        }
    }
}
