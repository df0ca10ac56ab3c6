/*
 * Plays the selected stream of an episode when a row in a picker dialog is clicked, then hides
 * that dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import streams.StreamItem;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class DeviceLogoutListener implements View.OnClickListener {
    public final QualityPickerCallback holder;
    public final LatestEpisodes episode;
    /**
     * Holds StreamItem entries, and position indexes into it, so position must be in range when
     * the click happens.
     */
    public final ArrayList items;
    public final int position;
    public final Dialog dialog;

    public DeviceLogoutListener(int i2, Dialog dialog, LatestEpisodes latestEpisodes, QualityPickerCallback adapter, ArrayList list) {
        this.holder = adapter;
        this.episode = latestEpisodes;
        this.items = list;
        this.position = i2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualityPickerCallback adapter = this.holder;
        adapter.getClass();
        // The chosen entry's url is read at click time, so changes made to the list after
        // construction affect what plays. The dialog is hidden afterwards rather than dismissed.
        LatestEpisodesAdapter.LatestEpisodesHolder.playWithLink(adapter.holder, this.episode, ((StreamItem) this.items.get(this.position)).url);
        this.dialog.hide();
    }
}
