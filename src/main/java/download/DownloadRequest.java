/*
 * Runs one HTTP download with OkHttp on a new thread, streaming the body to the destination file
 * in chunks. Listener calls are posted to the main looper, so they arrive in order: onStart first,
 * then progress for each chunk, then one onFinished or onFailure. setDestination must be called
 * before start.
 */
package download;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import downloads.DownloadListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One download of options.url into the destination file, run on its own thread; the listener
 * hears the start, the progress and the end on the main thread.
 */
public final class DownloadRequest {
    public final Context context;
    public final DownloadOptions options = new DownloadOptions();
    public File destination;

    /**
     * Package-private, so requests come from Downloader.with, which passes the application
     * context.
     */
    DownloadRequest(Context context) {
        this.context = context;
    }

    public void setDestination(File file) {
        this.destination = file;
    }

    public void start(DownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        new Thread(() -> {
            long startTime = System.currentTimeMillis();
            try {
                // A file left from an earlier download is kept unless replaceExisting is set.
                if (destination.exists() && !options.replaceExisting) {
                    // In this case no request is made, and onFinished gets the existing file at
                    // once.
                    main.post(() -> listener.onFinished(Uri.fromFile(destination)));
                    return;
                }
                File parent = destination.getParentFile();
                // Creates any missing folders. If this fails, the error surfaces later, when the
                // file is opened for writing.
                if (parent != null) parent.mkdirs();
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(options.url).build()).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        // This is caught by the outer catch, so a non-2xx reply or a missing body
                        // ends in onFailure with this error.
                        throw new java.io.IOException("HTTP " + response.code());
                    }
                    // This is -1 when the server sends no length, and it is passed to onProgress
                    // unchanged.
                    long total = body.contentLength();
                    long downloaded = 0;
                    byte[] buffer = new byte[64 * 1024];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(destination)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            downloaded += n;
                            // A final copy of the count for the posted lambda, which cannot
                            // capture the changing downloaded variable.
                            long done = downloaded;
                            long elapsed = System.currentTimeMillis() - startTime;
                            main.post(() -> listener.onProgress(options.url, done, total, elapsed));
                        }
                    }
                }
                main.post(() -> listener.onFinished(Uri.fromFile(destination)));
            } catch (Exception e) {
                // Every error lands here, including a destination that was never set. onFailure
                // runs first, then the options hook gets the exception, and anything the hook
                // throws is dropped.
                main.post(() -> {
                    listener.onFailure();
                    if (options.listener != null) {
                        try {
                            options.listener.accept(e);
                        } catch (Exception ignored) {
                        }
                    }
                });
            }
        }).start();
    }
}
