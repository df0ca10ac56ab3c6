/*
 * Gets the AppDatabase singleton, runs its seeding work in one transaction, and then marks the
 * database as created.
 */
package app.downloads;

import android.content.Context;

import com.alsavex.alaelnet.ui.downloadmanager.core.storage.AppDatabase;
import com.ironsource.mv_2;

public final class DatabaseSeedTask implements io.reactivex.functions.Action {
  public final Context context;

  public DatabaseSeedTask(Context context) {
    this.context = context;
  }

  @Override
  public void run() {
    final AppDatabase db = AppDatabase.getInstance(context);
    db.runInTransaction(new mv_2(4, context, db));
    // This is set only after runInTransaction returns, and DownloadListObserver checks this value
    // before it publishes any list.
    db.databaseCreated.postValue(true);
  }
}
