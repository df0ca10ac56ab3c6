package app.ads2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.data.local.entity.History;

import app.episode.EpisodeDetail;

/**
 * Marks, on an episode row of the player, an episode found in the local watch history with a full
 * bar; one not found there shows no bar.
 */
public final class EpisodeHistoryObserver implements Observer<History> {
    public final int kind;
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeDetail episode;

    public EpisodeHistoryObserver(int kind, EpisodeAdapter.EpisodeViewHolder holder, EpisodeDetail episode) {
        this.kind = kind;
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onChanged(History history) {
        holder.binding.progressBar.setProgress(history == null ? 0 : 100);
        holder.binding.progressBar.setVisibility(history == null ? View.GONE : View.VISIBLE);
    }
}
