/*
 * Turns a row index from a server picker into playback for a latest-episode item. The index
 * selects a stream source from the first episode of the loaded home data, and the observer's
 * owning holder and its adapter context carry out the launch. Nothing is kept between calls.
 */
package com.applovin.impl;

import android.content.Intent;

import app.ads.LatestEpisodesAdapter;
import app.ads.StreamResponseObserver;
import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import app.model.HomeData;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;

import adapters.BottomSheetPicker;

/**
 * Server picker by kind; kind 1 (the only one used) plays the episode from the chosen server:
 * embed links open as a page, links of supported hosts go through their streams, others play
 * directly.
 */
public final class v10_2 implements BottomSheetPicker.ItemSelectListener {
    /**
     * Fields, set once in the constructor: a is cast to the response observer, b to the home data,
     * c to the episode, and d is the kind.
     */
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public v10_2(Object obj, Object obj2, Object obj3, int i) {
        this.a = obj;
        this.b = obj2;
        this.c = obj3;
        this.d = i;
    }

    @Override
    public final void onItemSelected(int position) {
        switch (this.d) {
            case 1: {
                StreamResponseObserver observer = (StreamResponseObserver) this.a;
                LatestEpisodes episode = (LatestEpisodes) this.c;
                // Only the first episode's video list is searched, and position must be a valid
                // index in it.
                StreamSource source = (StreamSource) ((EpisodeDetail) ((HomeData) this.b).getEpisodes().get(0)).getVideos().get(position);
                // Embed is tested before supported host, so it wins when both flags are 1.
                if (source.getEmbed() == 1) {
                    Intent intent = new Intent(observer.owner.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", source.getLink());
                    observer.owner.adapter.context.startActivity(intent);
                } else if (source.getSupportedHosts() == 1) {
                    // Passes the source's episode stream list rather than a single link, leaving
                    // the stream choice to the holder.
                    LatestEpisodesAdapter.LatestEpisodesHolder.startStreamPlayer(observer.owner, episode, source.getEpisodeStreams());
                } else {
                    LatestEpisodesAdapter.LatestEpisodesHolder.startPlayer(observer.owner, episode, source.getLink());
                }
                return;
            }
            default:
        }
    }
}
