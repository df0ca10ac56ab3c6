package dao;

import androidx.room.RoomDatabase;

import com.alsavex.alaelnet.data.local.entity.Media;

/**
 * The local favourites (My List) of every media type; the owner column holds the type, so a
 * lookup through this DAO matches an id of any type.
 */
public class FavoritesDao extends RowDao<Media> {

    public FavoritesDao(RoomDatabase database) {
        super(database, "favorites", Media.class);
    }

    public boolean isFavorite(int id) {
        return has(id, null);
    }

    public boolean hasFavorite(int id) {
        return has(id, null);
    }

    public boolean isInWatchlist(int id) {
        return has(id, null);
    }
}
