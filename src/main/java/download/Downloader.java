package download;

import android.content.Context;

/**
 * Entry point for single file downloads.
 */
public final class Downloader {

    private Downloader() {
    }

    public static DownloadRequest with(Context context) {
        return new DownloadRequest(context.getApplicationContext());
    }
}
