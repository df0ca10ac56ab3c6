/*
 * Reads and writes BrowserBookmark rows keyed by url, each wrapped in an RxJava Single whose SQL
 * runs only on subscription, on whatever scheduler the caller chooses. Writes go through the open
 * helper's writable database inside a Room transaction, and reads use database.query and map
 * cursor columns by position.
 */
package com.alsavex.alaelnet.ui.downloadmanager.core.storage.dao;

import androidx.room.RoomDatabase;

import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

import io.reactivex.Single;

/**
 * The bookmarks of the download manager's browser. Every change answers with the rows it touched.
 */
public class BookmarkDao {

    public final RoomDatabase database;

    public BookmarkDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * INSERT OR REPLACE keeps one row per url, so adding a known url overwrites its name and date;
     * the answer is 1 whether the row was new or replaced.
     */
    public Single<Long> add(BrowserBookmark bookmark) {
        return Single.fromCallable(() -> {
            database.runInTransaction(() -> database.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT OR REPLACE INTO BrowserBookmark (url, name, dateAdded) VALUES (?, ?, ?)",
                    new Object[]{bookmark.url, bookmark.name, bookmark.dateAdded}));
            return 1L;
        });
    }

    /**
     * Matches on url and sets only name and dateAdded from values(), so the url itself can't
     * change here; answers the number of rows updated, 0 when the url isn't stored, and conflict
     * algorithm 0 means none.
     */
    public Single<Integer> update(BrowserBookmark bookmark) {
        return Single.fromCallable(() -> database.runInTransaction(() -> database.getOpenHelper().getWritableDatabase()
                .update("BrowserBookmark", 0, values(bookmark), "url = ?", new Object[]{bookmark.url})));
    }

    /**
     * Sums per-url deletes inside one transaction: an empty list gives 0, and a url listed twice
     * counts once because its second delete finds nothing.
     */
    public Single<Integer> delete(List<BrowserBookmark> bookmarks) {
        return Single.fromCallable(() -> database.runInTransaction(() -> {
            int count = 0;
            for (BrowserBookmark bookmark : bookmarks)
                count += database.getOpenHelper().getWritableDatabase().delete("BrowserBookmark", "url = ?", new Object[]{bookmark.url});
            return count;
        }));
    }

    /** The bookmark dialog's delete: the given bookmarks leave the list. */
    public Single<Integer> changeBookmarks(List<BrowserBookmark> bookmarks) {
        return delete(bookmarks);
    }

    /** Every bookmark, newest first. */
    public Single<List<BrowserBookmark>> getAll() {
        return Single.fromCallable(() -> {
            List<BrowserBookmark> bookmarks = new java.util.ArrayList<>();
            try (android.database.Cursor cursor = database.query("SELECT url, name, dateAdded FROM BrowserBookmark ORDER BY dateAdded DESC", null)) {
                while (cursor.moveToNext()) {
                    BrowserBookmark bookmark = new BrowserBookmark();
                    bookmark.url = cursor.getString(0);
                    bookmark.name = cursor.getString(1);
                    bookmark.dateAdded = cursor.getLong(2);
                    bookmarks.add(bookmark);
                }
            }
            return bookmarks;
        });
    }

    /** Whether the url is bookmarked. */
    public Single<Boolean> exists(String url) {
        return Single.fromCallable(() -> {
            try (android.database.Cursor cursor = database.query("SELECT 1 FROM BrowserBookmark WHERE url = ?", new Object[]{url})) {
                return cursor.moveToFirst();
            }
        });
    }

    /**
     * url is left out because it is the row key used in update's where clause.
     */
    static android.content.ContentValues values(BrowserBookmark bookmark) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("name", bookmark.name);
        values.put("dateAdded", bookmark.dateAdded);
        return values;
    }
}
