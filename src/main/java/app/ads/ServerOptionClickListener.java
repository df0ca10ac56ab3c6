/*
 * Handles a tap on one server option in a dialog by starting a download of that option's stream
 * URL for the episode. It uses the context of the latest-episodes adapter, reached through the
 * quality picker callback, then hides the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;

import app.ui.AppUtils;
import streams.StreamItem;

import java.util.ArrayList;

public final class ServerOptionClickListener implements View.OnClickListener {

    public final QualityPickerCallback owner;
    public final ArrayList links;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public ServerOptionClickListener(int i, Dialog dialog, LatestEpisodes episode, QualityPickerCallback qualityPickerCallback, ArrayList arrayList) {
        this.owner = qualityPickerCallback;
        this.links = arrayList;
        this.position = i;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        LatestEpisodesAdapter.LatestEpisodesHolder holder = this.owner.owner;
        // links must hold StreamItem objects and position must be within its size, or the cast or
        // the get throws.
        AppUtils.startDownload(holder.adapter.context, ((StreamItem) this.links.get(this.position)).url, this.episode);
        // The dialog is only hidden, not dismissed.
        this.dialog.hide();
    }
}
