/*
 * Starts the episode download at once, with none of the login or enable checks that
 * DownloadClickListener makes; the mini-player dialog's download icon uses it.
 */
package app.details;

import android.view.View;

import app.episode.EpisodeDetail;

public final class DownloadDirectListener implements View.OnClickListener {
    public final EpisodeDetail episode;
    public final StreamManager.ServerListener holder;
    public final int index;

    public DownloadDirectListener(StreamManager.ServerListener holder, EpisodeDetail episode, int index) {
        this.holder = holder;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        holder.downloadEpisode(this.episode, this.index);
    }
}
