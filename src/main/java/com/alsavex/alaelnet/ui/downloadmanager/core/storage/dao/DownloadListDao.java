/*
 * Feeds the downloads screen a LiveData that loads every download as a DownloadItem through its
 * own DownloadDao, and loads them again whenever the DownloadInfo table changes.
 */
package com.alsavex.alaelnet.ui.downloadmanager.core.storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.alsavex.alaelnet.ui.downloadmanager.ui.main.DownloadItem;

import java.util.List;

/**
 * The downloads list as the downloads screen shows it.
 */
public class DownloadListDao {

    public final DownloadDao downloads;

    public DownloadListDao(RoomDatabase database) {
        this.downloads = new DownloadDao(database);
    }

    public LiveData<List<DownloadItem>> observeAll() {
        // false means the query runs outside a transaction.
        return downloads.database.getInvalidationTracker().createLiveData(new String[]{"DownloadInfo"}, false,
                () -> downloads.findAll(DownloadItem.class));
    }
}
