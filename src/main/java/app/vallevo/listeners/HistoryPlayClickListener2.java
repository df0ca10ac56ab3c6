/*
 * Turns a click on one quality row into playback. The row's index picks a StreamItem from streams,
 * and its url goes to ValleVoActivity.startPlayerWithKey together with the stored history entry,
 * source and media.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import java.util.ArrayList;

import app.model.HomeData;
import streams.StreamItem;

/**
 * Plays the chosen stream for a history entry through ValleVoActivity.startPlayerWithKey,
 * then hides the dialog.
 */
public final class HistoryPlayClickListener2 implements View.OnClickListener {

    public final QualitySelectionCallback2 owner;
    public final ArrayList streams;
    /**
     * The position of the chosen stream in streams. It must be in range, since ArrayList.get
     * throws otherwise, and the element must be a StreamItem.
     */
    public final int index;
    public final History history;
    public final HomeData source;
    public final Media media;
    public final Dialog dialog;

    public HistoryPlayClickListener2(QualitySelectionCallback2 owner, ArrayList streams, int index,
                              History history, HomeData source, Media media, Dialog dialog) {
        this.owner = owner;
        this.streams = streams;
        this.index = index;
        this.history = history;
        this.source = source;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The activity is reached through owner.owner, the owner of the quality selection
        // callback.
        ValleVoActivity activity = owner.owner.activity;
        String url = ((StreamItem) streams.get(index)).url;

        ValleVoActivity.startPlayerWithKey(activity, url, history, source, media);

        // The dialog is hidden rather than dismissed, so it stays attached to the activity after
        // playback starts.
        dialog.hide();
    }
}
