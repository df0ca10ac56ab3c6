package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import streams.StreamItem;

/**
 * Player-sheet option that plays the first stream of a latest episode in the app's own player,
 * then hides the sheet.
 */
public final class EasyplexClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final ArrayList sources;
    public final EpisodeQualityPicker picker;

    public EasyplexClickListener(Dialog dialog, LatestEpisodes episode, ArrayList sources, EpisodeQualityPicker picker) {
        this.dialog = dialog;
        this.episode = episode;
        this.sources = sources;
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        picker.activity.launchPlayer(episode, ((StreamItem) sources.get(0)).url);
        dialog.hide();
    }
}
