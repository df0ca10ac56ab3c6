/*
 * Turns the links resolved for one server of an episode into a watch-history record holding the
 * chosen stream URL, and leaves the rest to the row holder's recordWatchHistory. The server is the
 * episode video at position which, read at the moment a link is chosen. An error shows only a
 * short toast.
 */
package app.ads2;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alsavex.alaelnet.R;

import java.util.ArrayList;

import app.episode.EpisodeDetail;
import resolver.QualityDialog;
import streams.StreamItem;

/**
 * Receives the links resolved for server `which` of an episode in the player's episode list:
 * with several qualities the user picks one, otherwise the first link plays.
 */
public final class EpisodeLinksCallback implements QualityDialog.LinksCallback {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Context context;
    public final EpisodeDetail episode;
    public final int index;
    public final int which;

    public EpisodeLinksCallback(EpisodeAdapter.EpisodeViewHolder holder, Context context, EpisodeDetail episode, int index, int which) {
        this.holder = holder;
        this.context = context;
        this.episode = episode;
        this.index = index;
        this.which = which;
    }

    /** For the first server of the episode. */
    public EpisodeLinksCallback(int index, Context context, EpisodeDetail episode, EpisodeAdapter.EpisodeViewHolder holder) {
        this(holder, context, episode, index, 0);
    }

    @Override
    public void onLinksLoaded(ArrayList<StreamItem> links, boolean multipleQualities) {
        if (multipleQualities) {
            // Labels line up with links by index, so the i picked in the dialog selects
            // links.get(i). For example, picking the second label records links.get(1).url.
            CharSequence[] labels = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                labels[i] = links.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.setItems(labels, (dialog, i) -> holder.recordWatchHistory(index, episode, episode.getVideos().get(which), links.get(i).url));
            builder.show();
        } else {
            // With a single quality, the first link is used directly, so the list must hold at
            // least one entry.
            holder.recordWatchHistory(index, episode, episode.getVideos().get(which), links.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
    }
}
