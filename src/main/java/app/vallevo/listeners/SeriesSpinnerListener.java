/*
 * Season spinner listener for ValleVoActivity. On each selection it marks the page loaded and
 * notifies the activity. It then builds a new EpisodesAdapter for the chosen season from the media
 * and many of the activity's shared services, and stores it in activity.adapter with the season's
 * source id. It does not attach the adapter to any list itself.
 */
package app.vallevo.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import seasons.Season;

public final class SeriesSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final Media host;
    public final ValleVoActivity activity;

    public SeriesSpinnerListener(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.host = media;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        ValleVoActivity activity = this.activity;
        activity.pageLoaded = true;
        activity.notifyWhenReady();
        // When the activity's flag is false, finishAffinity finishes this activity and those below
        // it in the task with the same affinity. The method still goes on to build the adapter
        // afterwards.
        if (!activity.flag) {
            activity.finishAffinity();
        }
        Season videoTitle = (Season) adapterView.getItemAtPosition(i);
        String number = String.valueOf(videoTitle.getNumber());
        String name = videoTitle.getName();
        String id = videoTitle.getId();
        Media media = this.host;
        EpisodesAdapter episodesAdapter = new EpisodesAdapter(media.getId(), id, number, name, activity.prefs, activity.downloadManager, activity.settingsRepository, activity.service, media.getName(), media.getPosterPath(), activity.mediaRepository, activity, media.getBackdropPath(), activity.media, activity.mediaKey, activity.selectedTitle, activity.adManager, activity.repository);
        activity.adapter = episodesAdapter;
        episodesAdapter.sourceId = videoTitle.getSourceId();
        episodesAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
