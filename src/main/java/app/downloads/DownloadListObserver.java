/*
 * Passes each download list emitted by the database on to DownloadManager.downloads, and drops
 * lists that arrive while databaseCreated still has no value.
 */
package app.downloads;

import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.ui.downloadmanager.core.storage.AppDatabase;

import java.util.List;

public final class DownloadListObserver implements Observer {
  public final DownloadManager manager;
  public final AppDatabase database;

  public DownloadListObserver(DownloadManager manager, AppDatabase database) {
    this.manager = manager;
    this.database = database;
  }

  @Override
  public void onChanged(Object o) {
    List downloads = (List) o;
    // Only publish once the database has been created
    if (database.databaseCreated.getValue() != null) {
      // postValue hands the list to the main thread, so several quick posts may collapse into the
      // last one.
      manager.downloads.postValue(downloads);
    }
  }
}
