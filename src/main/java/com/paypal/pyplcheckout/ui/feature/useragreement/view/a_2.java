/*
 * Refreshes an anime details screen's comment list when new data arrives, rebinding the adapter
 * with the comments and the screen's auth and content sources.
 */
package com.paypal.pyplcheckout.ui.feature.useragreement.view;

import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;

import app.details.EpisodeLoadCallback;
import app.model.HomeData;

/** Observer by kind; kind 2 (the only one used) shows an anime's comments again after one was deleted. */
public final class a_2 implements Observer {
    public final Object b;
    public final int a;

    public a_2(Object target, int kind) {
        this.b = target;
        this.a = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // The switch has only a default branch, so every kind rebinds the comments; b must hold an
        // EpisodeLoadCallback and the value must be a HomeData.
        switch (this.a) {
            default:
                AnimeDetailsActivity activity = ((EpisodeLoadCallback) this.b).activity;
                activity.commentsAdapter.bind(((HomeData) value).getComments(), activity, activity.authManager, activity.contentRepository);
                activity.commentsAdapter.notifyDataSetChanged();
        }
    }
}
