package com.google.firebase.messaging;

import app.ads.WatchlistObserver;

import com.alsavex.alaelnet.data.local.entity.Media;

import io.reactivex.functions.Action;

/** Adds the movie to the local watchlist (run on the io scheduler). */
public final class a_2 implements Action {
    public final WatchlistObserver a;
    public final Media b;

    public a_2(WatchlistObserver observer, Media media) {
        this.a = observer;
        this.b = media;
    }

    @Override
    public final void run() {
        this.a.holder.outer().myListRepository.moviesDao.insertMovie(this.b);
    }
}
