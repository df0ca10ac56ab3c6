package dao;

import androidx.room.RoomDatabase;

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
}
