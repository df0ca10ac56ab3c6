/*
 * Click handler for a stream choice dialog; its action code decides what owner, extra and data
 * are. With 0, the owner is a StreamingetailsActivity, extra is a String and data a StreamLink,
 * and it starts streaming the activity's media. Any other code treats the owner as an
 * EpisodeQualityPicker and plays the first StreamItem's url for a LatestEpisodes. Either way the
 * dialog is hidden afterwards.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.app.Dialog;
import android.view.View;

import streams.StreamItem;
import app.vallevo.listeners.EpisodeQualityPicker;
import app.model.stream.StreamLink;
import app.ui.AppUtils;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.vallevo.EpisodeDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;

public final class DialogActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object owner;
    /**
     * Holds a String for action 0 and an ArrayList of StreamItem otherwise. A mismatch throws
     * ClassCastException in onClick.
     */
    public final Serializable extra;
    public final Object data;
    public final Dialog dialog;

    public DialogActionClickListener(Object owner, Serializable extra, Object data, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.extra = extra;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        switch (action) {
            case 0:
                StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                AppUtils.startStreaming(activity, activity.media, (String) extra, (StreamLink) data);
                dialog.hide();
                break;
            default:
                EpisodeQualityPicker dPicker = (EpisodeQualityPicker) owner;
                // Only the first stream of the list is played, so the list must hold at least one
                // item; an empty list throws IndexOutOfBoundsException.
                String url = ((ArrayList<StreamItem>) extra).get(0).url;
                EpisodeDetailsActivity episodeActivity = dPicker.activity;
                AppUtils.startEpisodeStreaming(episodeActivity, url, (LatestEpisodes) data);
                dialog.hide();
        }
    }
}
