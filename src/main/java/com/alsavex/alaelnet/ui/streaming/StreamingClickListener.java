package com.alsavex.alaelnet.ui.streaming;

import android.view.View;

import playback.listeners.PlayerActivityInterface;

/**
 * Closes the player's genres panel. The activity must be the player screen.
 */
public final class StreamingClickListener implements View.OnClickListener {

    public final PlayerActivityInterface activity;
    public final int kind;

    public StreamingClickListener(PlayerActivityInterface activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.getBinding().genresLayout.setVisibility(View.GONE);
    }
}
