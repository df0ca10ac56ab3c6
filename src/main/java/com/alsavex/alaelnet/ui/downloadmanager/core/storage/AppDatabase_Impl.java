/*
 * Builds the concrete database behind AppDatabase. Its open helper creates the DownloadInfo and
 * BrowserBookmark tables plus Room's master table at schema version 1, and its invalidation
 * tracker watches both tables so DAO observers hear of writes. It also hands out one lazily built
 * DAO of each kind. Room calls createOpenHelper and createInvalidationTracker while building, and
 * the DAOs then run their SQL through getOpenHelper() and query().
 */
package com.alsavex.alaelnet.ui.downloadmanager.core.storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.alsavex.alaelnet.ui.downloadmanager.core.storage.dao.BookmarkDao;
import com.alsavex.alaelnet.ui.downloadmanager.core.storage.dao.DownloadDao;
import com.alsavex.alaelnet.ui.downloadmanager.core.storage.dao.DownloadListDao;

import java.util.HashMap;

/**
 * What Room would generate for AppDatabase: the DownloadInfo and BrowserBookmark tables.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Written into the master table on create and compared with the stored value on each open,
     * where a mismatch stops the open, so the table definitions below must only change together
     * with it.
     */
    private static final String IDENTITY = "3c1e9a7f5b2d4c6e8f0a1b3d5e7f9a2c";

    private DownloadDao downloadDao;
    private DownloadListDao downloadListDao;
    private BookmarkDao bookmarkDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // 1 is the schema version, and IDENTITY goes in as both the current and the legacy hash.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // The column names and order here must agree with DownloadDao's COLUMNS and its
                // cursor indexes; id holds a UUID's text form, hence a text primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadInfo` (`id` TEXT NOT NULL, `url` TEXT, `mediaId` TEXT, `type` TEXT, `title` TEXT, `description` TEXT, `dirPath` TEXT, `fileName` TEXT, `totalBytes` INTEGER NOT NULL, `downloadedBytes` INTEGER NOT NULL, `statusCode` INTEGER NOT NULL, `statusMsg` TEXT, `dateAdded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `BrowserBookmark` (`url` TEXT NOT NULL, `name` TEXT, `dateAdded` INTEGER NOT NULL, PRIMARY KEY(`url`))");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY));
            }

            // Runs on destructive migration, and registered callbacks are told only after both
            // tables are gone.
            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `DownloadInfo`");
                db.execSQL("DROP TABLE IF EXISTS `BrowserBookmark`");
                if (mCallbacks != null) {
                    for (Callback c : mCallbacks) c.onDestructiveMigration(db);
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (Callback c : mCallbacks) c.onCreate(db);
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // mDatabase and the tracker must be set up before the callbacks run, or
                // getDownloads and observeAll would never see table changes.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (Callback c : mCallbacks) c.onOpen(db);
                }
            }
        }, IDENTITY, IDENTITY);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables or views, and the two names are the only tables
        // whose writes reach observers.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "DownloadInfo", "BrowserBookmark");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `DownloadInfo`");
            db.execSQL("DELETE FROM `BrowserBookmark`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full checkpoint folds the write-ahead log into the main file once the deletes
            // have committed; VACUUM runs only outside a transaction because SQLite refuses it
            // inside one, and it reclaims the space the deleted rows leave.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) db.execSQL("VACUUM");
        }
    }

    /**
     * Synchronized so two threads asking at once still share one DownloadDao; the other two
     * getters work the same way.
     */
    @Override
    public synchronized DownloadDao downloadDao() {
        if (downloadDao == null) downloadDao = new DownloadDao(this);
        return downloadDao;
    }

    @Override
    public synchronized DownloadListDao downloadListDao() {
        if (downloadListDao == null) downloadListDao = new DownloadListDao(this);
        return downloadListDao;
    }

    @Override
    public synchronized BookmarkDao bookmarkDao() {
        if (bookmarkDao == null) bookmarkDao = new BookmarkDao(this);
        return bookmarkDao;
    }
}
