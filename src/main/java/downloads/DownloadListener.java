package downloads;

import android.net.Uri;

/**
 * Hears how one file download goes, on the main thread; each step does nothing unless overridden.
 */
public abstract class DownloadListener {

    public void onStart() {
    }

    /** elapsed is the time since the start in milliseconds; total is -1 when the server sends no length. */
    public void onProgress(String url, long downloaded, long total, long elapsed) {
    }

    public void onFinished(Uri uri) {
    }

    public void onFailure() {
    }
}
