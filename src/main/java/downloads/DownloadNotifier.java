/*
 * Mirrors the download manager's entries onto system notifications: one per download, tagged with
 * its id and numbered 0. Each update call gets the whole current list. Running and pending entries
 * get an ongoing progress notification, a finished one gets a single dismissable notice, other
 * states clear it, and tags missing from the list are cleared. The shown and ongoing sets carry
 * tags across calls.
 */
package downloads;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.disposables.CompositeDisposable;
import status.StatusCodes;

/**
 * Shows the download manager's downloads as notifications: running and pending ones with their
 * progress, each finished one once.
 */
public final class DownloadNotifier {

    public static DownloadNotifier instance;

    public final Context context;

    public final NotificationManager notificationManager;

    public final DownloadRepository repository;

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Tags whose finished notice has been posted. A tag leaves this set when its download runs
     * again or fails, so a later finish is announced anew.
     */
    final Set<String> shown = new HashSet<>();

    /**
     * Tags that have had a progress notification, kept so the cleanup can cancel them once their
     * download is gone.
     */
    final Set<String> ongoing = new HashSet<>();

    public DownloadNotifier(Context context) {
        this.context = context.getApplicationContext();
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.repository = DownloadRepository.getInstance(context);
    }

    public void update(List<InfoAndPieces> downloads) {
        Set<String> current = new HashSet<>();
        for (InfoAndPieces item : downloads) {
            DownloadInfo info = item.info;
            String tag = info.id.toString();
            current.add(tag);
            if (info.statusCode == StatusCodes.STATUS_RUNNING || info.statusCode == StatusCodes.STATUS_PENDING) {
                boolean running = info.statusCode == StatusCodes.STATUS_RUNNING;
                // Percent done; for example, 250 of 1000 bytes gives 25. With no known size the
                // bar sits at 0 and, while running, turns indeterminate.
                int progress = info.totalBytes > 0 ? (int) (info.downloadedBytes * 100 / info.totalBytes) : 0;
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, running ? "running" : "pending")
                        .setSmallIcon(android.R.drawable.stat_sys_download)
                        .setContentTitle(info.title != null ? info.title : info.fileName)
                        .setContentText(context.getString(running ? R.string.download_running : R.string.pending))
                        .setOngoing(true)
                        .setOnlyAlertOnce(true)
                        .setProgress(100, progress, running && info.totalBytes <= 0);
                // The tag and id are the same each time, so this replaces the previous progress
                // notification instead of adding another.
                notificationManager.notify(tag, 0, builder.build());
                shown.remove(tag);
                ongoing.add(tag);
            } else if (info.statusCode == StatusCodes.STATUS_SUCCESS) {
                // add returns false when the tag is already present, so repeated updates of a
                // finished download post nothing.
                if (shown.add(tag)) {
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "finished")
                            .setSmallIcon(android.R.drawable.stat_sys_download_done)
                            .setContentTitle(info.title != null ? info.title : info.fileName)
                            .setContentText(context.getString(R.string.finished))
                            .setAutoCancel(true);
                    notificationManager.notify(tag, 0, builder.build());
                }
            } else {
                // Paused, stopped or failed: no progress notification stays up.
                notificationManager.cancel(tag, 0);
                shown.remove(tag);
            }
        }
        // Deleted downloads lose their notifications.
        Set<String> known = new HashSet<>(shown);
        // The loop below walks a copy of both sets because it removes tags from them.
        known.addAll(ongoing);
        for (String tag : known) {
            if (!current.contains(tag)) {
                notificationManager.cancel(tag, 0);
                shown.remove(tag);
                ongoing.remove(tag);
            }
        }
    }
}
