package dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;

/**
 * The DAOs' shared access to the rows table: each DAO keeps its own kind of row there, keyed by
 * id and owner (a profile, account or media type), with the item itself stored as JSON. A null
 * owner in a lookup matches any owner.
 */
public class RowDao<T> {

    static final Gson GSON = new Gson();

    public final RoomDatabase database;
    public final String kind;
    public final Class<T> type;

    public RowDao(RoomDatabase database, String kind, Class<T> type) {
        this.database = database;
        this.kind = kind;
        this.type = type;
    }

    public boolean has(Object id, Object owner) {
        return count(id, owner) > 0;
    }

    public T find(Object id, Object owner) {
        // Gson reads no row (null) as null.
        return GSON.fromJson(findJson(id, owner), type);
    }

    String findJson(Object id, Object owner) {
        try (Cursor cursor = database.query("SELECT json FROM rows WHERE kind = ? AND id = ? AND (? IS NULL OR owner = ?) LIMIT 1",
                new Object[]{kind, String.valueOf(id), text(owner), text(owner)})) {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        }
    }

    public List<T> findAll() {
        List<T> items = new ArrayList<>();
        try (Cursor cursor = database.query("SELECT json FROM rows WHERE kind = ? ORDER BY rowid DESC", new Object[]{kind})) {
            while (cursor.moveToNext()) items.add(GSON.fromJson(cursor.getString(0), type));
        }
        return items;
    }

    /** The row now, then again each time that row itself changes: writes of other rows don't emit it again. */
    public LiveData<T> watch(Object id, Object owner) {
        LiveData<String> json = database.getInvalidationTracker().createLiveData(new String[]{"rows"}, false, () -> findJson(id, owner));
        return Transformations.map(Transformations.distinctUntilChanged(json), text -> GSON.fromJson(text, type));
    }

    public LiveData<List<T>> watchAll() {
        return database.getInvalidationTracker().createLiveData(new String[]{"rows"}, false, this::findAll);
    }

    /** The list now, then again after every change of the table, until disposed. */
    public Observable<List<T>> observeAll() {
        return Observable.create(emitter -> {
            Object lock = new Object();
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(new String[]{"rows"}) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    synchronized (lock) {
                        emitter.onNext(findAll());
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            synchronized (lock) {
                emitter.onNext(findAll());
            }
        });
    }

    public void put(Object id, Object owner, T item) {
        write("INSERT OR REPLACE INTO rows (kind, id, owner, json) VALUES (?, ?, ?, ?)",
                kind, String.valueOf(id), owner == null ? "" : String.valueOf(owner), item == null ? null : GSON.toJson(item));
    }

    public void remove(Object id, Object owner) {
        write("DELETE FROM rows WHERE kind = ? AND id = ? AND (? IS NULL OR owner = ?)", kind, String.valueOf(id), text(owner), text(owner));
    }

    public void removeAll() {
        write("DELETE FROM rows WHERE kind = ?", kind);
    }

    int count(Object id, Object owner) {
        try (Cursor cursor = database.query("SELECT COUNT(*) FROM rows WHERE kind = ? AND id = ? AND (? IS NULL OR owner = ?)",
                new Object[]{kind, String.valueOf(id), text(owner), text(owner)})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    void write(String sql, Object... args) {
        database.runInTransaction(() -> database.getOpenHelper().getWritableDatabase().execSQL(sql, args));
    }

    static String text(Object owner) {
        return owner == null ? null : String.valueOf(owner);
    }
}
