/*
 * Plays the stream link tapped in a quality list through the owning manager's playSource, paired
 * with a source chosen earlier.
 */
package app.details;

import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import streams.StreamItem;
import adapters.QualityAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ItemSelectCallback implements QualityAdapter.ItemClickCallback {
    public final StreamManager.ResolveSourceListener owner;
    public final ArrayList streams;
    public final EpisodeDetail extractor;
    public final List quality;
    public final int index;

    public ItemSelectCallback(StreamManager.ResolveSourceListener resolveSourceListener, EpisodeDetail episodeDetail, ArrayList arrayList, List list, int i) {
        owner = resolveSourceListener;
        extractor = episodeDetail;
        streams = arrayList;
        quality = list;
        index = i;
    }

    @Override
    public void onItemClick(int index) {
        // The tapped row index picks the link, while the constructor's index picks the source.
        // Tapping row 2 with index 0 plays streams.get(2).url with quality.get(0).
        String link = ((StreamItem) streams.get(index)).url;
        StreamSource src = (StreamSource) quality.get(this.index);
        owner.manager.playSource(extractor, link, src);
    }
}
