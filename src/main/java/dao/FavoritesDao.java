package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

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

    /** The favourites of one type (the owner column), newest first. */
    public List<Media> findByType(String type) {
        List<Media> items = new ArrayList<>();
        try (Cursor cursor = database.query("SELECT json FROM rows WHERE kind = ? AND owner = ? ORDER BY rowid DESC", new Object[]{kind, type})) {
            while (cursor.moveToNext()) items.add(GSON.fromJson(cursor.getString(0), Media.class));
        }
        return items;
    }
}
