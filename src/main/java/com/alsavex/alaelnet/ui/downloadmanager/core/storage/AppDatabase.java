package com.alsavex.alaelnet.ui.downloadmanager.core.storage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.alsavex.alaelnet.ui.downloadmanager.core.storage.dao.BookmarkDao;
import com.alsavex.alaelnet.ui.downloadmanager.core.storage.dao.DownloadDao;
import com.alsavex.alaelnet.ui.downloadmanager.core.storage.dao.DownloadListDao;

import app.downloads.DatabaseCreateCallback;

/**
 * The download manager's Room database (downloads and browser bookmarks), one per process.
 * databaseCreated gets its value once the database exists (DatabaseSeedTask posts it on creation).
 */
public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "download_manager.db";

    private static volatile AppDatabase instance;

    public final MutableLiveData<Boolean> databaseCreated = new MutableLiveData<>();

    public abstract DownloadDao downloadDao();

    public abstract DownloadListDao downloadListDao();

    public abstract BookmarkDao bookmarkDao();

    public static AppDatabase getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    Context appContext = context.getApplicationContext();
                    instance = Room.databaseBuilder(appContext, AppDatabase.class, DATABASE_NAME)
                            .addCallback(new DatabaseCreateCallback(appContext))
                            .allowMainThreadQueries()
                            .build();
                    // An existing database is not created again: it is there already.
                    if (appContext.getDatabasePath(DATABASE_NAME).exists())
                        instance.databaseCreated.postValue(true);
                }
            }
        }
        return instance;
    }
}
