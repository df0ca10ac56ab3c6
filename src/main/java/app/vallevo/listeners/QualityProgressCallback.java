package app.vallevo.listeners;

import java.util.ArrayList;
import java.util.List;

import app.episode.EpisodeDetail;
import resolver.QualityDialog;
import streams.StreamItem;

/**
 * Receives the extracted links of an episode to download while the blocking progress dialog is
 * shown: the dialog closes, then the links are handled as QualitySelectCallback does.
 */
public final class QualityProgressCallback implements QualityDialog.LinksCallback {
    public final EpisodesAdapter host;
    public final EpisodeDetail source;
    public final List sources;
    public final int position;

    public QualityProgressCallback(EpisodesAdapter host, EpisodeDetail source, List sources, int position) {
        this.host = host;
        this.source = source;
        this.sources = sources;
        this.position = position;
    }

    @Override
    public void onLinksLoaded(ArrayList<StreamItem> links, boolean showMultipleLinks) {
        host.progressDialog.dismiss();
        new QualitySelectCallback(host, source, sources, position).onLinksLoaded(links, showMultipleLinks);
    }

    @Override
    public void onError() {
        host.progressDialog.dismiss();
        new QualitySelectCallback(host, source, sources, position).onError();
    }
}
