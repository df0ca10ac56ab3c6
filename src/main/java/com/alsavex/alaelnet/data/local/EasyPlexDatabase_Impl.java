/*
 * Room database on a single rows table keyed by kind, id and owner, with each row's data stored as
 * JSON text. createOpenHelper builds schema version 1 on first open and checks the identity hash
 * kept in Room's master table. The invalidation tracker watches only rows. Each DAO accessor
 * creates its DAO on first call and returns that same instance afterwards. The accessors are
 * synchronized on the database, so two threads never get two instances. clearAllTables empties
 * rows and must run off the main thread.
 */
package com.alsavex.alaelnet.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import dao.AnimesDao;
import dao.DevicesDao;
import dao.DownloadsDao;
import dao.FavoritesDao;
import dao.HistoryDao;
import dao.MoviesDao;
import dao.NotificationsDao;
import dao.ResumeDao;
import dao.SeriesDao;
import dao.WatchStatusRepository;

/**
 * What Room would generate for EasyPlexDatabase: one rows table (kind, id, owner, json) that
 * every DAO reads and writes through its own kind.
 */
public final class EasyPlexDatabase_Impl extends EasyPlexDatabase {

    /**
     * This string is written to the master table on create and passed as both identity hashes
     * below, so the hash stored in an existing file is compared with it on open.
     */
    private static final String IDENTITY = "8d2f5c0a3b7e4f61a9c2d4e6f8a0b1c3";

    /**
     * Each field stays null until its accessor runs for the first time, so read the DAOs only
     * through the accessors.
     */
    private MoviesDao moviesDao;
    private SeriesDao seriesDao;
    private AnimesDao animesDao;
    private FavoritesDao favoritesDao;
    private HistoryDao historyDao;
    private ResumeDao resumeDao;
    private DownloadsDao downloadsDao;
    private DevicesDao devicesDao;
    private NotificationsDao notificationsDao;
    private WatchStatusRepository watchStatusRepository;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The delegate's argument is the schema version, 1.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // The composite key lets one id exist under different kinds or owners. A second
                // row with all three equal conflicts. json is the only nullable column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `rows` (`kind` TEXT NOT NULL, `id` TEXT NOT NULL, `owner` TEXT NOT NULL, `json` TEXT, PRIMARY KEY(`kind`, `id`, `owner`))");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                // The stored identity hash is what later opens compare against.
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY));
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Room calls this on a destructive migration. After the table is dropped, each
                // registered callback is told.
                db.execSQL("DROP TABLE IF EXISTS `rows`");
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
                // mDatabase and the invalidation tracker are set before the callbacks run, so
                // callbacks see an open database with tracking ready.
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
        // With empty shadow-table and view maps, only rows is tracked, so any write to it notifies
        // every observer of rows.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "rows");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // One DELETE empties every DAO's data, since all of them share rows.
            db.execSQL("DELETE FROM `rows`");
            super.setTransactionSuccessful();
        } finally {
            // If the DELETE threw, setTransactionSuccessful was never reached, so endTransaction
            // rolls it back. After that come a full WAL checkpoint and a VACUUM, which runs only
            // outside a transaction because SQLite rejects VACUUM inside one.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) db.execSQL("VACUUM");
        }
    }

    @Override
    public synchronized MoviesDao moviesDao() {
        // Lazy creation under the method's lock: the first call builds the DAO, and later calls
        // return the same object.
        if (moviesDao == null) moviesDao = new MoviesDao(this);
        return moviesDao;
    }

    @Override
    public synchronized SeriesDao seriesDao() {
        if (seriesDao == null) seriesDao = new SeriesDao(this);
        return seriesDao;
    }

    @Override
    public synchronized AnimesDao animesDao() {
        if (animesDao == null) animesDao = new AnimesDao(this);
        return animesDao;
    }

    @Override
    public synchronized FavoritesDao favoritesDao() {
        if (favoritesDao == null) favoritesDao = new FavoritesDao(this);
        return favoritesDao;
    }

    @Override
    public synchronized HistoryDao historyDao() {
        if (historyDao == null) historyDao = new HistoryDao(this);
        return historyDao;
    }

    @Override
    public synchronized ResumeDao resumeDao() {
        if (resumeDao == null) resumeDao = new ResumeDao(this);
        return resumeDao;
    }

    @Override
    public synchronized DownloadsDao downloadsDao() {
        if (downloadsDao == null) downloadsDao = new DownloadsDao(this);
        return downloadsDao;
    }

    @Override
    public synchronized DevicesDao devicesDao() {
        if (devicesDao == null) devicesDao = new DevicesDao(this);
        return devicesDao;
    }

    @Override
    public synchronized NotificationsDao notificationsDao() {
        if (notificationsDao == null) notificationsDao = new NotificationsDao(this);
        return notificationsDao;
    }

    @Override
    public synchronized WatchStatusRepository watchStatusRepository() {
        if (watchStatusRepository == null) watchStatusRepository = new WatchStatusRepository(this);
        return watchStatusRepository;
    }
}
