/*
 * Maps DownloadInfo rows to and from DownloadInfo objects with hand-written SQL on the given
 * RoomDatabase. Every statement uses the column list COLUMNS, whose order fixes both the insert's
 * parameter order and the cursor indexes read() uses. Each write runs in its own transaction
 * through write(). Reads go through findAll, which builds items of any InfoAndPieces subclass, and
 * getDownloads runs it again whenever Room's invalidation tracker reports a change to the table.
 */
package com.alsavex.alaelnet.ui.downloadmanager.core.storage.dao;

import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

/**
 * The DownloadInfo rows of the download manager.
 */
public class DownloadDao {

    /**
     * Thirteen columns: index n in read() and the n-th placeholder in replaceInfo follow this
     * order, so a new column must be added in both.
     */
    static final String COLUMNS = "id, url, mediaId, type, title, description, dirPath, fileName, totalBytes, downloadedBytes, statusCode, statusMsg, dateAdded";

    public final RoomDatabase database;

    public DownloadDao(RoomDatabase database) {
        this.database = database;
    }

    public DownloadInfo getInfoById(UUID id) {
        // The UUID is matched by the same text form replaceInfo stores; no matching row gives
        // null.
        try (Cursor cursor = database.query("SELECT " + COLUMNS + " FROM DownloadInfo WHERE id = ?", new Object[]{id.toString()})) {
            return cursor.moveToFirst() ? read(cursor) : null;
        }
    }

    public List<DownloadInfo> getAll() {
        List<DownloadInfo> items = new ArrayList<>();
        for (InfoAndPieces item : findAll(InfoAndPieces.class)) items.add(item.info);
        return items;
    }

    public void replaceInfo(DownloadInfo info) {
        // Replaces any row with the same id; a null dirPath is stored as NULL, not as the text
        // null.
        write("INSERT OR REPLACE INTO DownloadInfo (" + COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                info.id.toString(), info.url, info.mediaId, info.type, info.title, info.description,
                info.dirPath == null ? null : info.dirPath.toString(), info.fileName, info.totalBytes,
                info.downloadedBytes, info.statusCode, info.statusMsg, info.dateAdded);
    }

    public void updateInfo(DownloadInfo info) {
        // id comes last because it fills the WHERE placeholder; an id with no row changes nothing
        // and raises no error.
        write("UPDATE DownloadInfo SET url = ?, mediaId = ?, type = ?, title = ?, description = ?, dirPath = ?, fileName = ?, totalBytes = ?, downloadedBytes = ?, statusCode = ?, statusMsg = ?, dateAdded = ? WHERE id = ?",
                info.url, info.mediaId, info.type, info.title, info.description,
                info.dirPath == null ? null : info.dirPath.toString(), info.fileName, info.totalBytes,
                info.downloadedBytes, info.statusCode, info.statusMsg, info.dateAdded, info.id.toString());
    }

    public void deleteInfo(DownloadInfo info) {
        write("DELETE FROM DownloadInfo WHERE id = ?", info.id.toString());
    }

    /** The downloads now, then again after every change of the table. */
    public Flowable<List<InfoAndPieces>> getDownloads() {
        // The observer is registered before the first query, so a write landing in between still
        // causes a later emission. The lock stops the tracker's thread and the subscribing thread
        // from calling onNext at once, which Rx emitters forbid, and LATEST keeps only the newest
        // list when the subscriber falls behind.
        return Flowable.create(emitter -> {
            Object lock = new Object();
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(new String[]{"DownloadInfo"}) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    synchronized (lock) {
                        emitter.onNext(findAll(InfoAndPieces.class));
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            // Cancelling removes the observer, so the tracker stops running queries for a gone
            // subscriber.
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            synchronized (lock) {
                emitter.onNext(findAll(InfoAndPieces.class));
            }
        }, BackpressureStrategy.LATEST);
    }

    /** Every download, newest first, each as an item of the given kind with no pieces. */
    <T extends InfoAndPieces> List<T> findAll(Class<T> kind) {
        List<T> items = new ArrayList<>();
        try (Cursor cursor = database.query("SELECT " + COLUMNS + " FROM DownloadInfo ORDER BY dateAdded DESC", null)) {
            while (cursor.moveToNext()) {
                // kind needs a public no-argument constructor; if it has none, the reflective
                // error is rethrown as IllegalStateException.
                T item = kind.newInstance();
                item.info = read(cursor);
                item.pieces = Collections.emptyList();
                items.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return items;
    }

    static DownloadInfo read(Cursor cursor) {
        DownloadInfo info = new DownloadInfo();
        info.id = UUID.fromString(cursor.getString(0));
        info.url = cursor.getString(1);
        info.mediaId = cursor.getString(2);
        info.type = cursor.getString(3);
        info.title = cursor.getString(4);
        info.description = cursor.getString(5);
        // Checked for NULL first so Uri.parse is never given null.
        info.dirPath = cursor.isNull(6) ? null : Uri.parse(cursor.getString(6));
        info.fileName = cursor.getString(7);
        info.totalBytes = cursor.getLong(8);
        info.downloadedBytes = cursor.getLong(9);
        info.statusCode = cursor.getInt(10);
        info.statusMsg = cursor.getString(11);
        info.dateAdded = cursor.getLong(12);
        return info;
    }

    void write(String sql, Object... args) {
        // When the transaction ends, Room refreshes its invalidation tracker, and that is what
        // wakes getDownloads and observeAll after a write.
        database.runInTransaction(() -> database.getOpenHelper().getWritableDatabase().execSQL(sql, args));
    }
}
