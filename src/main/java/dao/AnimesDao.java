/*
 * Keeps anime favourites in the shared favourites rows under the owner "anime", keyed by the
 * anime's id.
 */
package dao;

import androidx.room.RoomDatabase;

import com.alsavex.alaelnet.data.local.entity.Animes;

/**
 * The favourite animes: the favourites rows whose type is anime.
 */
public class AnimesDao extends FavoritesDao {

    public AnimesDao(RoomDatabase database) {
        super(database);
    }

    public boolean hasAnime(int id) {
        return has(id, "anime");
    }

    public void insertAnime(Animes anime) {
        put(anime.getId(), "anime", anime);
    }

    /**
     * Only the row with owner "anime" is removed, so an item of another type with the same id
     * stays.
     */
    public void deleteAnime(Animes anime) {
        remove(anime.getId(), "anime");
    }
}
