package actions;

import com.alsavex.alaelnet.data.local.entity.Series;
import com.alsavex.alaelnet.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.functions.Action;

/** Adds the series to the local favourites (run on the io scheduler by the favourite button). */
public final class AddSeriesToWatchlistAction implements Action {

    public final SerieDetailViewModel viewModel;
    public final Series series;

    public AddSeriesToWatchlistAction(SerieDetailViewModel viewModel, Series series) {
        this.viewModel = viewModel;
        this.series = series;
    }

    @Override
    public void run() {
        viewModel.repository.addSeries(series);
    }
}
