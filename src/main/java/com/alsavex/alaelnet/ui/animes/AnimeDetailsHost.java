/*
 * Handles QualityDialog's result for the first video that ClickHost sent for resolution. With
 * several qualities it lists them in a dialog and hands the pick to PlayerChoiceListener, along
 * with the links, the history entry, the episode data and the media. Otherwise the first link goes
 * straight to openStream, which starts the player.
 */
package com.alsavex.alaelnet.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.ArrayList;

import app.details.PlayerChoiceListener;
import app.model.HomeData;
import resolver.QualityDialog;
import streams.StreamItem;

/**
 * Receives the links extracted for an anime episode: with several qualities the user picks one,
 * otherwise the first link plays.
 */
public final class AnimeDetailsHost implements QualityDialog.LinksCallback {

    public final AnimeDetailsActivity.ClickHost observer;
    public final History history;
    public final Media media;
    public final HomeData homeData;

    public AnimeDetailsHost(History history, Media media, AnimeDetailsActivity.ClickHost observer, HomeData homeData) {
        this.history = history;
        this.media = media;
        this.observer = observer;
        this.homeData = homeData;
    }

    @Override
    public final void onLinksLoaded(ArrayList<StreamItem> links, boolean multipleQualities) {
        // details and activity are the same activity in ClickHost, so either would reach the same
        // screen.
        AnimeDetailsActivity activity = observer.details;
        if (multipleQualities) {
            // The labels keep the order of links, so the index the dialog reports picks the
            // matching link.
            CharSequence[] qualities = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                qualities[i] = links.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            builder.setTitle(activity.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(qualities, new PlayerChoiceListener(this, links, history, homeData, media));
            builder.show();
            return;
        }
        // With a single quality the first link plays; an empty list throws
        // IndexOutOfBoundsException here.
        AnimeDetailsActivity.openStream(activity, links.get(0).url, history, homeData, media);
    }

    @Override
    public final void onError() {
        // The toast text is fixed and carries no detail of what failed.
        Toast.makeText(observer.details, "Error", Toast.LENGTH_SHORT).show();
    }
}
