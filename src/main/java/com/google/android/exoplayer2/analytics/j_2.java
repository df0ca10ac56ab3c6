package com.google.android.exoplayer2.analytics;

import com.alsavex.alaelnet.data.local.entity.Animes;

import app.listeners.AnimeAdapter;
import io.reactivex.functions.Action;

/** Deletes an anime's watch-history row (kept under its id and "anime"); run off the main thread. */
public final class j_2 implements Action {
    public final AnimeAdapter.AnimeViewHolder holder;
    public final Animes anime;

    public j_2(AnimeAdapter.AnimeViewHolder holder, Animes anime) {
        this.holder = holder;
        this.anime = anime;
    }

    @Override
    public void run() {
        holder.adapter.repository.historyDao.remove(anime.getId(), "anime");
    }
}
