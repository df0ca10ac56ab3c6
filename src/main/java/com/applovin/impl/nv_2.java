package com.applovin.impl;

import app.episode.EpisodeDetail;

/** The episode's number as an Integer, for the playback request. */
public final class nv_2 {
    public static Integer b(EpisodeDetail episode) {
        return Integer.valueOf(episode.getEpisodeNumber());
    }
}
