/*
 * Lazily creates one DownloadManager and one AppSettings per process and hands them out. Each
 * getter uses double-checked locking on the class object, so concurrent first callers build only
 * one instance. Both getters share that lock, so a thread building one blocks a thread building
 * the other.
 */
package providers;

import android.content.Context;

import com.alsavex.alaelnet.ui.downloadmanager.core.storage.AppDatabase;

import app.downloads.DownloadManager;
import prefs.AppSettings;

/**
 * Gives the one DownloadManager of the process.
 */
public final class DownloadManagerProvider {

    /**
     * volatile makes a fully built manager visible to threads that read it outside the lock.
     */
    private static volatile DownloadManager instance;

    private DownloadManagerProvider() {
    }

    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadManagerProvider.class) {
                if (instance == null) {
                    // The application context is kept rather than the caller's, so the singleton
                    // does not hold an activity alive.
                    Context appContext = context.getApplicationContext();
                    instance = new DownloadManager(appContext, AppDatabase.getInstance(appContext));
                }
            }
        }
        return instance;
    }

    private static volatile AppSettings settings;

    /** Gives the one download settings object of the process. */
    public static AppSettings getSettings(Context context) {
        if (settings == null) {
            synchronized (DownloadManagerProvider.class) {
                // Unlike the manager, the settings get the caller's context exactly as it was
                // passed.
                if (settings == null) {
                    settings = new AppSettings(context);
                }
            }
        }
        return settings;
    }
}
