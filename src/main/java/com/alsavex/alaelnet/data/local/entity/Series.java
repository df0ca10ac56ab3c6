package com.alsavex.alaelnet.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * Room row of a series in the user's list.
 */
@Entity(tableName = "series")
public class Series extends Media {

    public Series(@NonNull String id, String tmdbId, String posterPath, String name) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.name = name;
    }
}
