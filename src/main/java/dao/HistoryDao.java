/*
 * Stores watch history rows keyed by media id, with the type as owner, and reads them back as live
 * data.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.alsavex.alaelnet.data.local.entity.History;

/**
 * The local watch history, one row per media id and type.
 */
public class HistoryDao extends RowDao<History> {

    public HistoryDao(RoomDatabase database) {
        super(database, "history", History.class);
    }

    public LiveData<History> getHistory(int id, String type) {
        return watch(id, type);
    }

    public LiveData<History> getEpisodeHistory(int id) {
        // With no type given, the first history row the query finds for that id is returned.
        return watch(id, null);
    }

    public void clearHistory() {
        // Removes the history rows of every type; rows of other kinds in the table stay.
        removeAll();
    }
}
