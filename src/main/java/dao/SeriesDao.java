package dao;

import androidx.room.RoomDatabase;

/**
 * The favourite series: the favourites rows whose type is serie.
 */
public class SeriesDao extends FavoritesDao {

    public SeriesDao(RoomDatabase database) {
        super(database);
    }

    public boolean hasSerie(int id) {
        return has(id, "serie");
    }
}
