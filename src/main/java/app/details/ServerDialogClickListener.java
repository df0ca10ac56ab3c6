/*
 * Plays the server link chosen in a dialog through the owning listener's manager playLink, paired
 * with a source picked earlier.
 */
package app.details;

import android.content.DialogInterface;

import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import streams.StreamItem;

import java.util.ArrayList;
import java.util.List;

public final class ServerDialogClickListener implements DialogInterface.OnClickListener {
    public final StreamManager.ResolveServerListener owner;
    public final ArrayList streams;
    public final EpisodeDetail extractor;
    public final List quality;
    public final int index;

    public ServerDialogClickListener(StreamManager.ResolveServerListener resolveServerListener, EpisodeDetail episodeDetail, ArrayList arrayList, List list, int i) {
        owner = resolveServerListener;
        extractor = episodeDetail;
        streams = arrayList;
        quality = list;
        index = i;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        // The dialog's clicked position i picks the link, and the field index picks the source.
        // Choosing item 1 with index 3 plays streams.get(1).url with quality.get(3).
        String link = ((StreamItem) streams.get(i)).url;
        StreamSource src = (StreamSource) quality.get(index);
        owner.manager.playLink(extractor, link, src);
    }
}
