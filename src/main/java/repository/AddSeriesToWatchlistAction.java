package repository;

import java.util.UUID;

import downloads.DownloadRepository;
import io.reactivex.functions.Action;

/**
 * Runs when a clicked download has no row left to open: the download stops, in case it is still
 * being fetched.
 */
public final class AddSeriesToWatchlistAction implements Action {

    public final DownloadRepository repository;
    public final UUID id;

    public AddSeriesToWatchlistAction(DownloadRepository repository, UUID id) {
        this.repository = repository;
        this.id = id;
    }

    @Override
    public void run() {
        repository.pause(id);
    }
}
