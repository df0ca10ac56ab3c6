/*
 * Handles a tap on a stream-sheet option for a series episode. It takes the StreamItem at the
 * captured position in the captured list and passes its url, with the history, HomeData and media,
 * to the activity reached through the owner's fetch observer. Then it hides the dialog.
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
 * Player-sheet option that plays the chosen stream of a series episode in the app's own player,
 * then hides the sheet.
 */
public final class EasyPlexPlayerClickListener implements View.OnClickListener {
    public final StreamSelectorHolder owner;
    public final ArrayList sources;
    public final int position;
    public final History history;
    public final HomeData linkSource;
    public final Media media;
    public final Dialog dialog;

    public EasyPlexPlayerClickListener(StreamSelectorHolder owner, ArrayList sources, int position, History history, HomeData linkSource, Media media, Dialog dialog) {
        this.owner = owner;
        this.sources = sources;
        this.position = position;
        this.history = history;
        this.linkSource = linkSource;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ValleVoActivity activity = owner.sourceFetchObserver.activity;
        // sources is a raw list, so an entry that isn't a StreamItem fails the cast, and a
        // position past its end throws.
        activity.startPlayerWithKey(activity, ((StreamItem) sources.get(position)).url, history, linkSource, media);
        // hide keeps the dialog object alive, unlike dismiss.
        dialog.hide();
    }
}
