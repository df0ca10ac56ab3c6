package download;

import io.reactivex.functions.Consumer;

/**
 * What a DownloadRequest fetches and how: the url, whether a file already at the destination is
 * downloaded again, whether a notification is shown, and a hook that also gets the error of a
 * failed download.
 */
public final class DownloadOptions {
    public String url;
    public boolean replaceExisting;
    public boolean showNotification;
    public Consumer<Throwable> listener;
}
