/*
 * Receives the resolved links for one server of an episode in EpisodesAdapter and routes them to
 * onStreamSelected. When several qualities exist it goes through a quality dialog; otherwise it
 * uses the first link. onError shows a short "Error" toast. The server list and position are
 * carried along so the chosen StreamSource can be passed with the URL.
 */
package app.vallevo.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alsavex.alaelnet.R;

import java.util.ArrayList;
import java.util.List;

import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import resolver.QualityDialog;
import streams.StreamItem;

public final class QualitySelectCallback implements QualityDialog.LinksCallback {

    /**
     * Index into sources of the server whose links are being resolved. For example, position 2
     * always passes sources.get(2), whichever quality is chosen.
     */
    public final int position;
    public final EpisodesAdapter host;
    public final List sources;
    public final EpisodeDetail source;

    public QualitySelectCallback(EpisodesAdapter episodesAdapter, EpisodeDetail episodeDetail, List list, int i) {
        this.host = episodesAdapter;
        this.source = episodeDetail;
        this.sources = list;
        this.position = i;
    }

    @Override
    public final void onLinksLoaded(ArrayList<StreamItem> arrayList, boolean multipleQualities) {
        EpisodesAdapter episodesAdapter = this.host;
        // With multipleQualities true the user picks from a dialog of quality labels. A null list only shows a
        // short "NULL" toast.
        if (multipleQualities) {
            if (arrayList != null) {
                // Labels go in list order, so dialog row i matches arrayList.get(i) in
                // QualityDialogClickListener.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                int i = 0;
                while (i < arrayList.size()) {
                    int i2 = i + 1;
                    charSequenceArr[i] = arrayList.get(i).quality;
                    i = i2;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(episodesAdapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.host.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // A new listener per dialog carries this callback, the link list, the server list
                // and the server position.
                builder.setItems(charSequenceArr, new QualityDialogClickListener(this, this.source, arrayList, this.sources, this.position));
                builder.show();
                return;
            }
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(episodesAdapter.context, "NULL", 0).show();
            return;
        }
        // With multipleQualities false the first link plays directly; a null or empty list throws here.
        episodesAdapter.onStreamSelected(this.source, arrayList.get(0).url, (StreamSource) this.sources.get(this.position));
    }

    @Override
    public final void onError() {
        Toast.makeText(this.host.context, "Error", 0).show();
    }
}
