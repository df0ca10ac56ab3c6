package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.downloadmanager.ui.main.DownloadItem;

import app.storage.FileSystemFacade;
import repository.ContentRepository;

/**
 * The rows of a download list and what a row can ask of its screen. repository finds a finished
 * download's media to play it; formatter gives the path of its file.
 */
public abstract class DownloadActions extends RecyclerView.Adapter<DownloadActions.Item> {

    public ContentRepository repository;
    public FileSystemFacade formatter;

    /** The queue's row actions: start (again) and delete. */
    public interface Listener {
        void queueDownloads(@NonNull DownloadItem downloadItem);

        void deleteDownload(@NonNull DownloadItem downloadItem);
    }

    /** A row menu's item chosen for a download. */
    public interface MenuCallback {
        void onMenuAction(int menuItemId, DownloadItem downloadItem);
    }

    /** One row; this$0 is the adapter it belongs to. */
    public static class Item extends RecyclerView.ViewHolder {
        public final DownloadActions this$0;
        public final TextView title;
        public final ProgressBar progress;
        public final TextView status;
        public final ImageView menu;
        /** Plays a finished download in the app's player. */
        public final ImageView play;

        public Item(DownloadActions adapter, View itemView) {
            super(itemView);
            this$0 = adapter;
            title = itemView.findViewById(R.id.download_title);
            progress = itemView.findViewById(R.id.download_progress);
            status = itemView.findViewById(R.id.download_status);
            menu = itemView.findViewById(R.id.download_menu);
            play = itemView.findViewById(R.id.download_play);
        }
    }
}
