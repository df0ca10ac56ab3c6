package helpers;

import com.alsavex.alaelnet.data.local.entity.Stream;
import com.alsavex.alaelnet.ui.viewmodels.StreamingDetailViewModel;

import io.reactivex.functions.Action;

/** Removes the live channel from the local watchlist (run on the io scheduler). */
public final class WatchlistRemoveTask implements Action {
    public final StreamingDetailViewModel viewModel;
    public final Stream stream;

    public WatchlistRemoveTask(StreamingDetailViewModel viewModel, Stream stream) {
        this.viewModel = viewModel;
        this.stream = stream;
    }

    @Override
    public void run() {
        viewModel.repository.removeStream(stream);
    }
}
