package app.functions;

import androidx.lifecycle.LiveData;

import com.alsavex.alaelnet.ui.viewmodels.AnimeViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Maps a value of a view model's input to the data it loads; kind 0: a season id to the anime
 * season's episodes.
 */
public final class ViewModelFunction implements Function1 {
    public final Object viewModel;
    public final int kind;

    public ViewModelFunction(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final LiveData invoke(Object input) {
        switch (kind) {
            default:
                return ((AnimeViewModel) viewModel).getSeasonEpisodes((String) input);
        }
    }
}
