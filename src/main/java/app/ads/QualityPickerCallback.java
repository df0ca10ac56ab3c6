/*
 * Receives the stream links resolved for an episode and either lets the user pick one by quality
 * or plays the first link at once. Dialogs, toasts and playback all go through the
 * LatestEpisodesHolder and its host activity.
 */
package app.ads;
import app.ads.LatestEpisodesAdapter.LatestEpisodesHolder;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import resolver.QualityDialog;
import streams.StreamItem;
import timber.log.Timber;

public final class QualityPickerCallback implements QualityDialog.LinksCallback {
    public final LatestEpisodesHolder owner;
    /** The same holder, under the name the link listeners read it by. */
    public final LatestEpisodesHolder holder;
    public final LatestEpisodes episode;
    public QualityPickerCallback(LatestEpisodesHolder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.holder = owner;
        this.episode = episode;
    }

    @Override
    public void onLinksLoaded(ArrayList<StreamItem> links, boolean showMultipleLinks) {
        // With multiple links shown, a null list only triggers a toast, while an empty list still
        // opens a dialog with no items.
        if (showMultipleLinks) {
            if (links != null) {
                // Names are filled in list order, so the position tapped in the dialog matches the
                // same index in links, which ServerChoiceClickListener receives along with this
                // callback and the episode.
                final CharSequence[] serverName = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); ++i) {
                    serverName[i] = links.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.host.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.host.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(serverName, new ServerChoiceClickListener(this, links, episode));
                builder.show();
            } else {
                Toast.makeText(owner.host.activity, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Single-link mode needs a non-null list with at least one entry; the first link's URL
            // is played, then logged.
            owner.startPlayback(0, episode, links.get(0).url);
            Timber.d("URL IS :%s", links.get(0).url);
        }
    }
    @Override
    public void onError() {
        // A resolution failure shows a generic toast and starts no playback.
        Toast.makeText(owner.host.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
