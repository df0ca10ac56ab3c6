/*
 * Handles a tap in the quality list built by QualitySelectCallback. The tapped index picks the
 * stream URL from items, while the server entry comes from sources at the fixed position. Both go
 * to the adapter's onStreamSelected.
 */
package app.vallevo.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import streams.StreamItem;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {

    public final List sources;
    /**
     * Server index fixed at construction; unlike the URL, it does not follow the tapped row.
     */
    public final int position;
    public final ArrayList items;
    public final QualitySelectCallback callback;
    public final EpisodeDetail episode;

    public QualityDialogClickListener(QualitySelectCallback callback, EpisodeDetail episodeDetail, ArrayList items, List list, int i) {
        this.callback = callback;
        this.episode = episodeDetail;
        this.items = items;
        this.sources = list;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualitySelectCallback qualitySelectCallback = this.callback;
        qualitySelectCallback.getClass();
        qualitySelectCallback.host.onStreamSelected(this.episode, ((StreamItem) this.items.get(i)).url, (StreamSource) this.sources.get(this.position));
    }
}
