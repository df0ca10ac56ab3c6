/*
 * Handles a tap in a media item's quality list. The tapped position selects the StreamItem at the
 * same position, and its URL is resolved through the ad session or played directly. For example,
 * tapping row 1 of a 480p and 720p list uses the 720p item's URL.
 */
package app.ads3;

import streams.StreamItem;
import app.ui.AppUtils;
import adapters.QualityAdapter;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.impl.tt_2;

import java.util.ArrayList;

public final class MediaQualityClickListener implements QualityAdapter.ItemClickCallback {
    public final QualityFetchCallback owner;
    /**
     * Holds StreamItem objects without a type parameter; each click casts the selected element.
     */
    public final ArrayList qualities;
    public final Media media;
    public final int index;
    public final History history;

    public MediaQualityClickListener(QualityFetchCallback qualityFetchCallback, ArrayList arrayList, Media mediaData, int episodeIndex, History historyData) {
        this.owner = qualityFetchCallback;
        this.qualities = arrayList;
        this.media = mediaData;
        this.index = episodeIndex;
        this.history = historyData;
    }

    @Override
    public void onItemClick(int position) {
        // Both settings are always read; the session resolves the link unless direct playback applies
        if (owner.parent.session.manager.adConfigProvider.getAdConfig().getAdMode() != 0 | tt_2.c(owner.parent.session.manager.adSettings) == 1) {
            AdManager.AdSession.resolveMediaLink(owner.parent.session, media, index, history, ((StreamItem) qualities.get(position)).url);
        } else {
            // Direct playback pairs the chosen URL with the stream link at index, so index must
            // lie within media.getStreamLinks().
            AppUtils.playStream(owner.parent.session.manager.context, media, ((StreamItem) qualities.get(position)).url, media.getStreamLinks().get(index));
        }
    }
}
