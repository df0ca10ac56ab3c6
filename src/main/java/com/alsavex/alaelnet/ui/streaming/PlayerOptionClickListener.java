/*
 * Starts playback of a chosen stream link from a player options dialog: the click passes the
 * media, server name and link to the details activity's launchPlayer, then hides the dialog.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.Media;

import app.model.stream.StreamLink;

public final class PlayerOptionClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Dialog dialog;
    public final Media media;
    public final String server;
    public final StreamLink stream;

    public PlayerOptionClickListener(StreamingetailsActivity activity, Media media, String server, StreamLink stream, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.server = server;
        this.stream = stream;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamingetailsActivity streamingetailsActivity = this.activity;
        Media media = this.media;
        streamingetailsActivity.launchPlayer(media, this.server, this.stream);
        // hide() keeps the dialog object rather than dismissing it, so it can be shown again; it
        // runs only after launchPlayer returns.
        this.dialog.hide();
    }
}
