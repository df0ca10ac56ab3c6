/*
 * Stores downloads in the shared rows table under the kind "downloads", with a stream of the whole
 * list and live data for each id.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.alsavex.alaelnet.data.local.entity.Download;

import java.util.List;

import io.reactivex.Observable;

/**
 * The downloads kept by the app, one row per download id.
 */
public class DownloadsDao extends RowDao<Download> {

    public DownloadsDao(RoomDatabase database) {
        super(database, "downloads", Download.class);
    }

    public Observable<List<Download>> getDownloads() {
        return observeAll();
    }

    public LiveData<Download> observeDownload(int id) {
        // With no owner, a row of that id matches whatever its owner; the live data emits again
        // only when that row's JSON changes.
        return watch(id, null);
    }

    public void deleteDownload(Download download) {
        remove(download.getId(), null);
    }
}
