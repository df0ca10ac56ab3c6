/*
 * Seeds a newly created Room database: after the framework's own onCreate work, the seed task is
 * run as a Completable on the IO scheduler so that opening the database does not wait for it.
 */
package app.downloads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

public final class DatabaseCreateCallback extends RoomDatabase.Callback {
  public final Context context;

  public DatabaseCreateCallback(Context context) {
    this.context = context;
  }

  /**
   * super.onCreate runs before seeding is handed to DatabaseSeedTask through Completable.fromAction.
   */
  @Override public void onCreate(@NonNull SupportSQLiteDatabase db) {
    super.onCreate(db);
    // The returned Disposable is not kept, so nothing here can cancel the seed once it has
    // started.
    Completable.fromAction(new DatabaseSeedTask(context)).subscribeOn(Schedulers.io())
        .subscribe();
  }
}
