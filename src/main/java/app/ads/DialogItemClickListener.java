/*
 * Handles a tap on one entry of a stream-link list shown in a dialog. It plays the link at the
 * stored position through the latest-episodes holder, reached via the quality picker callback,
 * then hides the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import streams.StreamItem;

public final class DialogItemClickListener implements View.OnClickListener {
    public final QualityPickerCallback owner;
    public final LatestEpisodes episode;
    public final ArrayList links;
    public final int position;
    public final Dialog dialog;
    public DialogItemClickListener(int i, Dialog dialog, LatestEpisodes latestEpisodes, QualityPickerCallback qualityPickerCallback, ArrayList arrayList) {
        this.owner = qualityPickerCallback;
        this.episode = latestEpisodes;
        this.links = arrayList;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Position 0 is passed to the holder; the stored position only picks which StreamItem
        // supplies the url, and it must lie within the list, or get throws.
        this.owner.owner.onEpisodeSelected(0, this.episode, ((StreamItem) this.links.get(this.position)).url);
        // hide() only hides the window; the dialog is not dismissed, so its dismiss listeners do
        // not run.
        this.dialog.hide();
    }
}
