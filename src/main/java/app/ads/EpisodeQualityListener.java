/*
 * Takes the result of one QualityDialog resolution for a latest episode on an EpisodesAdapter view
 * holder. Both outcomes first dismiss the adapter's loading dialog, then either list the
 * qualities, play a single link, or show an error toast.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import resolver.QualityDialog;
import streams.StreamItem;

/**
 * Gets the qualities resolved for a latest episode: closes the loading dialog, then lets the user
 * pick a quality when there are several, or plays the only one.
 */
public final class EpisodeQualityListener implements QualityDialog.LinksCallback {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;

    public EpisodeQualityListener(EpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onLinksLoaded(ArrayList<StreamItem> links, boolean multipleQualities) {
        holder.adapter.loadingDialog.dismiss();
        if (multipleQualities) {
            // Labels are built in list order, so the index the dialog returns maps straight back
            // to links; with qualities "360p" and "720p", tapping the second gives which 1 and
            // plays links.get(1).url.
            CharSequence[] names = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                names[i] = links.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(holder.adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // The picked index is also passed to playEpisode as the episode position.
            builder.setItems(names, (dialog, which) -> holder.playEpisode(which, episode, links.get(which).url));
            builder.show();
        } else {
            // Without multiple qualities the first link plays with no dialog; an empty links list
            // here throws IndexOutOfBoundsException.
            holder.playEpisode(0, episode, links.get(0).url);
        }
    }

    @Override
    public void onError() {
        holder.adapter.loadingDialog.dismiss();
        // On error there is only a short "Error" toast and no retry.
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
