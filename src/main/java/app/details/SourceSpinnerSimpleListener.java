/*
 * Source spinner handler without the verification check. Selecting a Season publishes its id,
 * replaces activity.streamManager and re-observes the switchMap-derived episode data with a
 * BrowseObserver. It then puts the manager on the binding's episode list and marks the activity
 * ready.
 */
package app.details;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.functions.ViewModelFunction;
import seasons.Season;
import app.ui.browse.BrowseObserver;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.viewmodels.AnimeViewModel;

public final class SourceSpinnerSimpleListener implements AdapterView.OnItemSelectedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;
    /**
     * Holds the LiveData made by the last selection; it is null until the first one. Keeping it
     * lets its observers be dropped before the next switchMap.
     */
    private LiveData episodes;

    public SourceSpinnerSimpleListener(final AnimeDetailsActivity activity, final Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onItemSelected(AdapterView<?> view, View v, int position, long id) {
        Object sourceObj = view.getItemAtPosition(position);

        // Items must be Season instances; others throw ClassCastException.
        Season source = (Season) sourceObj;
        String sourceId = String.valueOf(source.getId());
        String sourceName = source.getName();
        String sourceHttp = source.getLink();
        // The id is set before the new switchMap is observed, so the first mapping uses this
        // selection's id once the observer is active.
        activity.animeViewModel.selectedSourceId.setValue(sourceId);
        activity.streamManager = new StreamManager(this.media.getId(), sourceHttp, sourceId, sourceName, activity.sharedPreferences, activity.authManager, activity.settingsManager, activity.contentRepository, media.getName(), media.getPosterPath(), activity.tokenManager, activity, media.getPremium(), media, activity.deviceManager, media.getBackdropPath(), activity.mediaRepository);
        AnimeViewModel viewModel = activity.animeViewModel;
        // The observer attached by the previous selection is removed first.
        if (episodes != null) {
            // removeObservers(activity) drops only the observers tied to this activity as
            // lifecycle owner.
            episodes.removeObservers(activity);
        }
        episodes = Transformations.switchMap(viewModel.selectedSourceId, new ViewModelFunction(viewModel, 0));
        episodes.observe(activity, new BrowseObserver(this, 2));
        activity.binding.episodesRecyclerView.setAdapter(activity.streamManager);
        activity.ready = true;
        activity.checkReady();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> view) {
    }
}
