package downloads;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alsavex.alaelnet.ui.downloadmanager.core.storage.dao.DownloadDao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.downloads.DownloadManager;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import providers.DownloadManagerProvider;
import status.StatusCodes;

/**
 * The download manager's queue: runs each queued download over HTTP into its file in app storage,
 * keeping its DownloadInfo row (status, bytes) up to date, and deletes downloads with or without
 * their files.
 */
public final class DownloadRepository {

    private static volatile DownloadRepository instance;

    public final Context context;

    public final DownloadManager storage;

    public final DownloadDao dao;

    public final CompositeDisposable disposables = new CompositeDisposable();

    final OkHttpClient client = new OkHttpClient();

    final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Adds the new rows apart from the fetches, so a picked download is listed while another runs. */
    final ExecutorService inserts = Executors.newSingleThreadExecutor();

    /** The downloads queued or fetched in this process. */
    final Set<UUID> active = ConcurrentHashMap.newKeySet();

    /** The fetch under way of each running download; a pause or delete cancels it. */
    final Map<UUID, Call> calls = new ConcurrentHashMap<>();

    /** The listeners told when a download fails. */
    public final Set<DownloadListener> listeners = ConcurrentHashMap.newKeySet();

    /** The failures already reported; while one is held, listeners are not told again. */
    public final Set<Throwable> errors = ConcurrentHashMap.newKeySet();

    private DownloadRepository(Context context) {
        this.context = context;
        this.storage = DownloadManagerProvider.getInstance(context);
        this.dao = storage.database.downloadDao();
    }

    /** The downloads' storage under the name the list loading uses. */
    public DownloadManager getRepository() {
        return storage;
    }

    public static DownloadRepository getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (DownloadRepository.class) {
                if (instance == null)
                    instance = new DownloadRepository(context.getApplicationContext());
            }
        }
        return instance;
    }

    /**
     * Queues a new download of url into app storage, under the media it belongs to (mediaId, type
     * "0" for a movie, "1" for an episode, "anime"): the downloads screen lists it and plays the
     * finished file by that media. The file is named after the title, numbered when that name is
     * taken.
     */
    public void add(String mediaId, String type, String title, String url) {
        DownloadInfo info = new DownloadInfo();
        info.id = UUID.randomUUID();
        info.mediaId = mediaId;
        info.type = type;
        info.title = title;
        info.url = url;
        String path = Uri.parse(url).getLastPathSegment();
        String extension = path != null && path.contains(".") ? path.substring(path.lastIndexOf('.')) : "";
        String name = title.replaceAll("[^\\w .-]", "_");
        info.statusCode = StatusCodes.STATUS_PENDING;
        info.dateAdded = System.currentTimeMillis();
        inserts.execute(() -> {
            // A name another download or a kept file has already gets a number: "name (1)".
            Set<String> taken = new HashSet<>();
            for (DownloadInfo other : dao.getAll()) taken.add(other.fileName);
            info.fileName = name + extension;
            for (int n = 1; taken.contains(info.fileName) || file(info).exists(); n++) {
                info.fileName = name + " (" + n + ")" + extension;
            }
            dao.replaceInfo(info);
            enqueue(new String[]{info.id.toString()}, false);
        });
    }

    /** Queues the downloads; each one starts over from its first byte when restart is set. */
    public void enqueue(String[] ids, boolean restart) {
        for (String id : ids) {
            if (id == null) continue;
            DownloadInfo info = dao.getInfoById(UUID.fromString(id));
            if (info == null) continue;
            if (restart) info.downloadedBytes = 0;
            info.statusCode = StatusCodes.STATUS_PENDING;
            info.statusMsg = null;
            dao.updateInfo(info);
            active.add(info.id);
            executor.execute(() -> {
                try {
                    run(info.id);
                } finally {
                    active.remove(info.id);
                }
            });
        }
    }

    /** Runs again the downloads that were waiting or running when the process last ended. */
    public void refresh() {
        for (DownloadInfo info : dao.getAll()) {
            if ((info.statusCode == StatusCodes.STATUS_PENDING || info.statusCode == StatusCodes.STATUS_RUNNING)
                    && !active.contains(info.id))
                enqueue(new String[]{info.id.toString()}, false);
        }
    }

    public void pauseAll() {
        for (DownloadInfo info : dao.getAll()) pause(info.id);
    }

    /** Resumes every paused or stopped download; restart fetches them from their first byte. */
    public void resumeAll(boolean restart) {
        for (DownloadInfo info : dao.getAll()) {
            if (info.statusCode != StatusCodes.STATUS_SUCCESS && !(info.statusCode == StatusCodes.STATUS_PENDING || info.statusCode == StatusCodes.STATUS_RUNNING))
                enqueue(new String[]{info.id.toString()}, restart);
        }
    }

    /** Stops the running or waiting download; its file stays as far as it got. */
    public synchronized void pause(UUID id) {
        DownloadInfo info = dao.getInfoById(id);
        if (info != null && !StatusCodes.isFinished(info.statusCode)) {
            info.statusCode = StatusCodes.STATUS_PAUSED;
            dao.updateInfo(info);
            Call call = calls.get(id);
            if (call != null) call.cancel();
        }
    }

    public void deleteById(UUID id) {
        deleteDownloads(new String[]{id.toString()}, true);
    }

    /** Deletion of the selected downloads; withFile also removes their files. */
    public void updateDownloads(String[] ids, boolean withFile) {
        deleteDownloads(ids, withFile);
    }

    /** A running download among them stops at once. */
    public void deleteDownloads(String[] ids, boolean withFile) {
        for (String id : ids) {
            if (id == null) continue;
            DownloadInfo info = dao.getInfoById(UUID.fromString(id));
            if (info == null) continue;
            storage.delete(info, withFile);
            Call call = calls.get(info.id);
            if (call != null) call.cancel();
        }
    }

    /** The file a download writes: fileName in its dirPath, in app storage by default. */
    public File file(DownloadInfo info) {
        File dir = info.dirPath != null && info.dirPath.getPath() != null ? new File(info.dirPath.getPath())
                : context.getExternalFilesDir("Download");
        if (dir == null) dir = new File(context.getFilesDir(), "Download");
        return new File(dir, info.fileName);
    }

    /**
     * The record keeps no digest, so the check is that the file holds every byte the record counts:
     * a missing file, or one whose length differs from a known totalBytes, fails.
     */
    public boolean verifyChecksum(DownloadInfo info) {
        File file = file(info);
        return file.exists() && (info.totalBytes < 0 || file.length() == info.totalBytes);
    }

    /**
     * Fetches one download, resuming after the bytes it already has. Its progress is saved each time
     * the percent shown changes (each MiB when the length is unknown); a pause or delete stops it.
     */
    void run(UUID id) {
        DownloadInfo info = dao.getInfoById(id);
        if (info == null || info.statusCode != StatusCodes.STATUS_PENDING) return;
        File file = file(info);
        file.getParentFile().mkdirs();
        if (info.dirPath == null) info.dirPath = Uri.fromFile(file.getParentFile());
        long offset = file.exists() ? Math.min(file.length(), info.downloadedBytes) : 0;
        Request.Builder request = new Request.Builder().url(info.url);
        if (offset > 0) request.header("Range", "bytes=" + offset + "-");
        info.statusCode = StatusCodes.STATUS_RUNNING;
        if (!saveProgress(info, StatusCodes.STATUS_PENDING)) return;
        Call call = client.newCall(request.build());
        calls.put(id, call);
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                info.statusCode = StatusCodes.STATUS_HTTP_ERROR;
                info.statusMsg = response.message();
                saveProgress(info, StatusCodes.STATUS_RUNNING);
                return;
            }
            boolean append = offset > 0 && response.code() == 206;
            // Bytes written after the last saved progress are fetched again.
            if (append) {
                try (RandomAccessFile partial = new RandomAccessFile(file, "rw")) {
                    partial.setLength(offset);
                }
            }
            info.downloadedBytes = append ? offset : 0;
            info.totalBytes = body.contentLength() < 0 ? -1 : info.downloadedBytes + body.contentLength();
            long shown = progress(info);
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    info.downloadedBytes += read;
                    if (progress(info) != shown) {
                        shown = progress(info);
                        if (!saveProgress(info, StatusCodes.STATUS_RUNNING)) return;
                    }
                }
            }
            if (info.totalBytes < 0) info.totalBytes = info.downloadedBytes;
            info.statusCode = StatusCodes.STATUS_SUCCESS;
            info.statusMsg = null;
        } catch (Exception e) {
            info.statusCode = StatusCodes.STATUS_STOPPED;
            info.statusMsg = e.getMessage();
        } finally {
            calls.remove(id);
        }
        saveProgress(info, StatusCodes.STATUS_RUNNING);
    }

    /** The percent done, or the MiB done when the length is unknown. */
    static long progress(DownloadInfo info) {
        return info.totalBytes > 0 ? info.downloadedBytes * 100 / info.totalBytes : info.downloadedBytes >> 20;
    }

    /**
     * Saves the download's row while the stored one still has the expected status; false when it was
     * paused, deleted or queued again meanwhile, so the fetch stops (a paused file stays as far as
     * its row counts).
     */
    synchronized boolean saveProgress(DownloadInfo info, int expected) {
        DownloadInfo current = dao.getInfoById(info.id);
        if (current == null || current.statusCode != expected) return false;
        dao.updateInfo(info);
        return true;
    }
}
