/*
 * Dialog click handler that takes the StreamItem at the clicked row from sources and plays its url
 * through StreamHolder.playSource with the stored holder and StreamLink.
 */
package app.ads2;

import android.content.DialogInterface;

import app.model.stream.StreamLink;
import streams.StreamItem;

import java.util.ArrayList;

public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final ArrayList sources;
    public final StreamLink media;
    public final SourcesCallback host;

    public QualityClickListener(SourcesCallback value, StreamLink media1, ArrayList sources1) {
        this.host = value;
        this.media = media1;
        this.sources = sources1;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Rows match sources one to one, because QualityDialogRunnable builds the labels in list
        // order.
        StreamItem selectedSource = (StreamItem) sources.get(which);
        String link = selectedSource.url;
        StreamSection.StreamHolder.playSource(host.holder, media, link);

    }
}
