/*
 * Click handler for one row of a quality dialog. It reads the stream URL at its fixed position in
 * the item list and hands it, with the episode, to the picker's activity to start playback.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.vallevo.EpisodeDetailsActivity;

import java.util.ArrayList;

import streams.StreamItem;

public final class EpisodeQualityDialogClickListener implements View.OnClickListener {

    public final LatestEpisodes episode;
    public final ArrayList items;
    /**
     * Index into items chosen when the listener was built. The view passed to onClick is not used,
     * so this value alone decides the row.
     */
    public final int position;
    public final Dialog dialog;
    public final EpisodeQualityPicker picker;

    public EpisodeQualityDialogClickListener(int i, Dialog dialog, LatestEpisodes episode, ArrayList arrayList, EpisodeQualityPicker episodeQualityPicker) {
        this.picker = episodeQualityPicker;
        this.episode = episode;
        this.items = arrayList;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.picker.getClass();
        String url = ((StreamItem) this.items.get(this.position)).url;
        int i = EpisodeDetailsActivity.DEFAULT_CODE;
        // The player launches before the dialog is dismissed. dismiss() detaches the dialog
        // window from the activity.
        this.picker.activity.launchPlayer(this.episode, url);
        this.dialog.dismiss();
    }
}
