package providers;

import android.content.Context;

import com.alsavex.alaelnet.ui.downloadmanager.core.storage.AppDatabase;

import app.downloads.DownloadManager;

/**
 * Gives the one DownloadManager of the process.
 */
public final class DownloadManagerProvider {

    private static volatile DownloadManager instance;

    private DownloadManagerProvider() {
    }

    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadManagerProvider.class) {
                if (instance == null) {
                    Context appContext = context.getApplicationContext();
                    instance = new DownloadManager(appContext, AppDatabase.getInstance(appContext));
                }
            }
        }
        return instance;
    }
}
