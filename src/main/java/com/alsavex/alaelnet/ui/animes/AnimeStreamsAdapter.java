/*
 * Handles QualityDialog's result for an anime stream. It follows the same steps as
 * AnimeDetailsHost: several qualities open a dialog whose pick AnimeStreamOptionListener receives
 * with the links, history entry, episode data and media; a single quality starts the first link
 * through playStream. resultObserver and holder are both set to the same ClickHost, whose activity
 * hosts the dialogs.
 */
package com.alsavex.alaelnet.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.ArrayList;

import app.details.AnimeStreamOptionListener;
import app.model.HomeData;
import resolver.QualityDialog;
import streams.StreamItem;

/**
 * Receives the links extracted for an anime stream: with several qualities the user picks one
 * (and, where the settings ask, the player that opens it), otherwise the first link plays.
 */
public final class AnimeStreamsAdapter implements QualityDialog.LinksCallback {
    /**
     * Both observer fields are set to the same ClickHost in the constructor.
     */
    public final AnimeDetailsActivity.ClickHost resultObserver;
    public final AnimeDetailsActivity.ClickHost holder;
    public final History history;
    public final Media media;
    public final HomeData homeData;

    public AnimeStreamsAdapter(History history, Media media, AnimeDetailsActivity.ClickHost resultObserver, HomeData homeData) {
        this.history = history;
        this.media = media;
        this.resultObserver = resultObserver;
        this.holder = resultObserver;
        this.homeData = homeData;
    }

    @Override
    public void onLinksLoaded(ArrayList<StreamItem> links, boolean multipleQualities) {
        AnimeDetailsActivity activity = resultObserver.activity;
        if (multipleQualities) {
            // Labels follow the order of links, so a tapped index is also an index into links.
            CharSequence[] qualities = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                qualities[i] = links.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            builder.setTitle(activity.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // AnimeStreamOptionListener receives this adapter and the same links that filled the
            // dialog.
            builder.setItems(qualities, new AnimeStreamOptionListener(this, links, history, homeData, media));
            builder.show();
            return;
        }
        // An empty links list throws IndexOutOfBoundsException here rather than reaching the
        // player.
        AnimeDetailsActivity.playStream(activity, links.get(0).url, history, homeData, media);
    }

    @Override
    public void onError() {
        // The toast uses the ClickHost's activity as its context.
        Toast.makeText(resultObserver.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
