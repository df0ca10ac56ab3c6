/*
 * Holds one picked position in a stream list, together with the episode, the picker dialog and the
 * picker callback. When the button is clicked, the callback holder's adapter supplies the context
 * and ad config for opening that stream.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import streams.StreamItem;
import app.ui.AppUtils;

/**
 * Click handler for the "play link" button. Hands the URL at the stored
 * position to [AppUtils.openStream] and hides the picker dialog.
 */
public final class PlayLinkClickListener implements View.OnClickListener {
    public final QualityPickerCallback pickerCallback;
    public final ArrayList<StreamItem> streams;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public PlayLinkClickListener(int i, Dialog dialog, LatestEpisodes latestEpisodes, QualityPickerCallback qualityPickerCallback, ArrayList<StreamItem> arrayList) {
        this.pickerCallback = qualityPickerCallback;
        this.streams = arrayList;
        this.position = i;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The list is stored uncopied and read at click time, so position must still be a valid
        // index then, or get throws IndexOutOfBoundsException.
        AppUtils.openStream(this.pickerCallback.holder.this$0.context, ((StreamItem) this.streams.get(this.position)).url, this.episode, this.pickerCallback.holder.this$0.adConfigProvider);
        // hide leaves the dialog object in place rather than dismissing it.
        this.dialog.hide();
    }
}
