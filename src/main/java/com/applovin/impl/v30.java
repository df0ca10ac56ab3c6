package com.applovin.impl;

import com.alsavex.alaelnet.ui.vallevo.EpisodeDetailsActivity;

import io.reactivex.functions.Action;

/** Deferred IO step by kind; kind 6 (the only one used) saves the episode page's history row. */
public final class v30 implements Action {
    public final Object a;
    public final int b;

    public v30(Object obj, int i) {
        this.a = obj;
        this.b = i;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 6:
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.a;
                activity.repository.save(activity.history);
                return;
            default:
        }
    }
}
