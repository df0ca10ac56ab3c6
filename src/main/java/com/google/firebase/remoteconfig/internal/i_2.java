/*
 * Forwards a server choice from the reopened picker into a new StreamSelectListener built from the
 * same holder, dialog and episode, so both pickers share one play path.
 */
package com.google.firebase.remoteconfig.internal;

import android.app.Dialog;

import adapters.BottomSheetPicker;
import app.episode.EpisodeDetail;
import app.vallevo.listeners.EpisodesAdapter;
import app.vallevo.listeners.StreamSelectListener;

/** Server picker reopened after a failed server: plays the chosen server as the first picker does. */
public final class i_2 implements BottomSheetPicker.ItemSelectListener {
    public final EpisodesAdapter.EpisodeViewHolder a;
    public final Dialog b;
    public final EpisodeDetail c;

    public i_2(EpisodesAdapter.EpisodeViewHolder holder, Dialog dialog, EpisodeDetail episode) {
        this.a = holder;
        this.b = dialog;
        this.c = episode;
    }

    @Override
    public final void onItemSelected(int position) {
        // The adapter position is read at tap time rather than when this listener was made, so the
        // row's current place in the list is used.
        new StreamSelectListener(this.a, this.b, this.c, this.a.getAdapterPosition()).onItemSelected(position);
    }
}
