package com.alsavex.alaelnet.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * Room row of an anime in the user's list.
 */
@Entity(tableName = "animes")
public class Animes extends Media {

    public Animes(@NonNull String id, String tmdbId, String posterPath, String name) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.name = name;
    }
}
