/*
 * Same season-selection flow as the plain spinner listener, but it also sets the new
 * EpisodesAdapter on the given RecyclerView, so the episode list switches to the chosen season.
 * Each selection marks the activity's page loaded and notifies it. It finishes the task's
 * activities when the flag is false, then reads the number, name, id and source id from the
 * selected Season.
 */
package app.vallevo.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import seasons.Season;

public final class SeriesSpinnerSelectListener implements AdapterView.OnItemSelectedListener {

    public final Media host;
    public final RecyclerView list;
    public final ValleVoActivity activity;

    public SeriesSpinnerSelectListener(ValleVoActivity activity, Media media, RecyclerView recyclerView) {
        this.activity = activity;
        this.host = media;
        this.list = recyclerView;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        ValleVoActivity activity = this.activity;
        activity.pageLoaded = true;
        activity.notifyWhenReady();
        if (!activity.flag) {
            activity.finishAffinity();
        }
        // Items in the spinner's adapter must be Season objects, or this cast fails.
        Season source = (Season) adapterView.getItemAtPosition(i);
        String number = String.valueOf(source.getNumber());
        String name = source.getName();
        String id = source.getId();
        Media media = this.host;
        EpisodesAdapter episodesAdapter = new EpisodesAdapter(media.getId(), id, number, name, activity.prefs, activity.downloadManager, activity.settingsRepository, activity.service, media.getName(), media.getPosterPath(), activity.mediaRepository, activity, media.getBackdropPath(), activity.media, activity.mediaKey, activity.selectedTitle, activity.adManager, activity.repository);
        activity.adapter = episodesAdapter;
        episodesAdapter.sourceId = source.getSourceId();
        episodesAdapter.notifyDataSetChanged();
        // The list reads activity.adapter only after it has been replaced, so it shows the chosen
        // season's episodes.
        this.list.setAdapter(activity.adapter);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
