/*
 * Live channel kept in the streaming table. The constructor sets six inherited fields and takes
 * backdropPath third and posterPath fifth.
 */
package com.alsavex.alaelnet.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * Room row of a live channel in the user's list.
 */
@Entity(tableName = "streaming")
public class Stream extends Media {

    public Stream(@NonNull String id, String tmdbId, String backdropPath, String name, String posterPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.backdropPath = backdropPath;
        this.name = name;
        this.posterPath = posterPath;
        this.link = link;
    }
}
