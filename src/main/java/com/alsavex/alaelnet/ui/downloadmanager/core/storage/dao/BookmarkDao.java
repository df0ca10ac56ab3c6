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

    public Single<Long> add(BrowserBookmark bookmark) {
        return Single.fromCallable(() -> {
            database.runInTransaction(() -> database.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT OR REPLACE INTO BrowserBookmark (url, name, dateAdded) VALUES (?, ?, ?)",
                    new Object[]{bookmark.url, bookmark.name, bookmark.dateAdded}));
            return 1L;
        });
    }

    public Single<Integer> update(BrowserBookmark bookmark) {
        return Single.fromCallable(() -> database.runInTransaction(() -> database.getOpenHelper().getWritableDatabase()
                .update("BrowserBookmark", 0, values(bookmark), "url = ?", new Object[]{bookmark.url})));
    }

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

    static android.content.ContentValues values(BrowserBookmark bookmark) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("name", bookmark.name);
        values.put("dateAdded", bookmark.dateAdded);
        return values;
    }
}
