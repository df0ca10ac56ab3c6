package app.ui.download;

import com.alsavex.alaelnet.data.local.entity.Download;

import repository.ContentRepository;

/**
 * A download entry and the repository that stores it; its Callback runs MenuItemHandler kind 5,
 * which deletes the entry.
 */
public class DownloadController {
    public ContentRepository repository;
    public Download download;

    public final class Callback {
        public final DownloadController outer = DownloadController.this;
    }
}
