/*
 * Repository over the download tables. It reads and writes DownloadInfo rows through the DAO and
 * mirrors the download list into a LiveData for UI code. The constructor connects the DAO's
 * observeAll stream to that LiveData through DownloadListObserver. delete removes the row and
 * then, if asked, the stored file, which it finds through the file-system facade.
 */
package app.downloads;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import com.alsavex.alaelnet.ui.downloadmanager.ui.main.DownloadItem;
import app.storage.FileSystemFacade;
import app.storage.FileSystemProvider;

import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alsavex.alaelnet.ui.downloadmanager.core.storage.AppDatabase;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.UUID;
import io.reactivex.Flowable;
import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import timber.log.Timber;

public final class DownloadManager implements DownloadRepository {
  public final FileSystemFacade storage;
  public final Context context;
  public final AppDatabase database;
  /**
   * Fed by the observeAll source added in the constructor; MediatorLiveData pulls from that source
   * only while this LiveData has active observers.
   */
  public final MediatorLiveData<List<DownloadItem>> downloads;

  public DownloadManager(@NonNull Context context, @NonNull AppDatabase database) {
    this.context = context;
    this.database = database;
    this.storage = FileSystemProvider.get(context);

    downloads = new MediatorLiveData<>();
    downloads.addSource(database.downloadListDao().observeAll(), new DownloadListObserver(this, database));
  }

  public void delete(DownloadInfo downloadInfo, boolean deleteFile) {
    final FileSystemFacade storage = this.storage;
    // The row goes first, so a file delete that fails or is skipped still leaves the record
    // removed.
    database.downloadDao().deleteInfo(downloadInfo);

    if (deleteFile) {
      try {
        final Uri downloadedUri = storage.getFileUri(downloadInfo.dirPath, downloadInfo.fileName);
        // With no Uri for this directory and file name, the method ends quietly even though the
        // row is already gone.
        if (downloadedUri == null) return;

        storage.fsResolver.resolve(downloadedUri).deleteFile(downloadedUri);
      } catch (FileNotFoundException | SecurityException ex) {
        // A missing file or a denied permission is only logged, and the caller sees no error.
        Timber.tag("f").e(Log.getStackTraceString(ex));
      }
    }
  }

  /** The downloads now, then again after every change. */
  public Flowable<List<InfoAndPieces>> observeItems() {
    return database.downloadDao().getDownloads();
  }

  public DownloadInfo findById(UUID id) {
    return database.downloadDao().getInfoById(id);
  }

  public void save(DownloadInfo downloadInfo, boolean isUpdate, boolean isForce) {
    // An update for an id that is not stored is dropped silently rather than becoming an insert.
    if (isUpdate && database.downloadDao().getInfoById(downloadInfo.id) == null)
      return;

    // isForce picks replaceInfo; in every other case updateInfo is used, including when isUpdate
    // is false.
    if (isForce)
      database.downloadDao().replaceInfo(downloadInfo);
    else
      database.downloadDao().updateInfo(downloadInfo);
  }
}
