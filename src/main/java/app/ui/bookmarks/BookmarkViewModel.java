/*
 * Opens the download manager's database once for the dialog's ViewModel scope.
 */
package app.ui.bookmarks;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.downloads.DatabaseHolder;
import com.alsavex.alaelnet.ui.downloadmanager.core.storage.AppDatabase;

/** Gives the bookmark dialog the download manager's database. */
public class BookmarkViewModel extends AndroidViewModel {
    public final DatabaseHolder databaseHolder;

    public BookmarkViewModel(@NonNull Application application) {
        super(application);
        // The holder is created once in the constructor, so it is kept across configuration
        // changes of the dialog.
        databaseHolder = new DatabaseHolder(AppDatabase.getInstance(application));
    }
}
