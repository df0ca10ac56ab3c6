/*
 * Play-button listener for the mini-player dialog: it checks the episode's stream flag, then hands
 * the episode and its index to the holder's onEpisodeSelected and closes the dialog.
 */
package app.details;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.episode.EpisodeDetail;

public final class StreamSelectClickListener implements View.OnClickListener {

    public final StreamManager.ServerListener holder;
    public final EpisodeDetail episode;
    public final int index;
    public final Dialog dialog;


    /**
     * The index comes first here, while the other holder-based listeners in this package take the
     * holder first.
     */
    public StreamSelectClickListener(int index, Dialog show, EpisodeDetail episode, StreamManager.ServerListener holder) {
        this.holder = holder;
        this.episode = episode;
        this.index = index;
        this.dialog = show;
    }

    @Override
    public void onClick(View v) {
        // Only a flag of exactly 1 allows streaming. When refused, the dialog stays open. It
        // closes only after onEpisodeSelected is called.
        if (this.episode.getStreamEnabled() != 1) {
            Toast.makeText(this.holder.streamManager.context, "Stream is currently not available for this Media", Toast.LENGTH_SHORT).show();
        } else {
            this.holder.onEpisodeSelected(this.episode, this.index);
            this.dialog.dismiss();
        }
    }


}
