package dao;

import androidx.room.RoomDatabase;

/**
 * Which media each account or profile has watched: one row per media id and owner, the owner
 * being "main:" or "profile:" followed by the account id.
 */
public class WatchStatusRepository extends RowDao<Object> {

    public WatchStatusRepository(RoomDatabase database) {
        super(database, "watched", Object.class);
    }

    public void saveWatchedForMainAccount(int accountId, String id) {
        put(id, "main:" + accountId, null);
    }

    public void saveWatchedForProfile(int accountId, String id) {
        put(id, "profile:" + accountId, null);
    }

    public void markMainAccount(int id, int accountId) {
        put(id, "main:" + accountId, null);
    }

    public void markProfile(int id, int accountId) {
        put(id, "profile:" + accountId, null);
    }
}
