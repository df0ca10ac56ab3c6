package dao;

import androidx.room.RoomDatabase;

import com.alsavex.alaelnet.data.local.entity.Media;

/**
 * The favourite movies: the favourites rows whose type is movie.
 */
public class MoviesDao extends FavoritesDao {

    public MoviesDao(RoomDatabase database) {
        super(database);
    }

    public boolean hasMovie(int id) {
        return has(id, "movie");
    }

    /** Adds a movie to the local favourites. */
    public void insertMovie(Media media) {
        put(media.getId(), "movie", media);
    }
}
