package com.applovin.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;

import app.ui.AppUtils;

/**
 * Click handler by kind; kind 1 (the episode player dialog's web-cast row, the only one used)
 * hands the episode's link to an external player app, then hides the dialog.
 */
public final class z20 implements View.OnClickListener {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public z20(Object obj, Object obj2, Object obj3, int i) {
        this.a = obj;
        this.b = obj2;
        this.c = obj3;
        this.d = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.d) {
            case 1: {
                LatestEpisodes episode = (LatestEpisodes) this.b;
                AppUtils.openEpisode((Context) this.a, episode.getLink(), episode);
                ((Dialog) this.c).hide();
                return;
            }
            default:
        }
    }
}
