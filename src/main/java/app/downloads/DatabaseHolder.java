/*
 * Holds a single non-null AppDatabase in a final field so that it can be passed around as one
 * value.
 */
package app.downloads;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.ui.downloadmanager.core.storage.AppDatabase;

public final class DatabaseHolder {
  public final AppDatabase database;

  public DatabaseHolder(@NonNull AppDatabase database) {
    this.database = database;
  }
}
