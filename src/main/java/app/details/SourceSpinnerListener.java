/*
 * Source spinner handler for the details screen. Picking a Season publishes its id to the view
 * model and builds a new StreamManager for that source and media. It then re-observes the episode
 * data derived from the selected id and installs the manager as the episode list's adapter.
 */
package app.details;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.functions.ViewModelFunction;
import app.vallevo.listeners.SerieObserver;
import seasons.Season;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.viewmodels.AnimeViewModel;

public final class SourceSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;
    public final RecyclerView recyclerView;
    /**
     * Kept between selections so the observers of the previous derived LiveData can be removed
     * before a new one is made.
     */
    private LiveData episodes;

    public SourceSpinnerListener(final AnimeDetailsActivity activity, final Media media, final RecyclerView recyclerView) {
        this.activity = activity;
        this.media = media;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onItemSelected(AdapterView<?> view, View v, int position, long id) {
        Object selectedItem = view.getItemAtPosition(position);
        activity.ready = true;
        activity.checkReady();

        // finishAffinity only asks the task's activities to finish; this method still runs to the
        // end.
        if (!activity.verified) activity.finishAffinity();
        // Spinner items must be Season objects; anything else throws ClassCastException here.
        Season source = (Season) selectedItem;
        String sourceId = String.valueOf(source.getId());
        String sourceName = source.getName();
        String sourceHttp = source.getLink();
        activity.animeViewModel.selectedSourceId.setValue(sourceId);
        // Each selection builds a fresh manager from the season's link, id and name, plus the
        // media's id, name, poster, premium flag and backdrop.
        activity.streamManager = new StreamManager(media.getId(), sourceHttp, sourceId, sourceName,
                activity.sharedPreferences, activity.authManager, activity.settingsManager, activity.contentRepository, media.getName(), media.getPosterPath(),
                activity.tokenManager, activity, media.getPremium(), media, activity.deviceManager, media.getBackdropPath(), activity.mediaRepository);

        AnimeViewModel viewModel = activity.animeViewModel;
        // Each selection attaches an observer to the source-derived data, bound to the
        // activity's lifecycle, and removes the one the previous selection attached.
        if (episodes != null) {
            episodes.removeObservers(activity);
        }
        // switchMap calls ViewModelFunction with each value of selectedSourceId. Once observed, it
        // starts from the id set above.
        episodes = Transformations.switchMap(viewModel.selectedSourceId, new ViewModelFunction(viewModel, 0));
        episodes.observe(activity, new SerieObserver(this, 3));
        recyclerView.setAdapter(activity.streamManager);
        activity.ready = true;
        activity.checkReady();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> view) {
    }
}
