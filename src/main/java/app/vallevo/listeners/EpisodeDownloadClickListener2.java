/*
 * Click listener that opens the first stream of a latest episode and then hides the dialog. It
 * takes the activity and its settings from the EpisodeQualityPicker owner and reads only element 0
 * of the raw sources list, cast to StreamItem, so the list must be non-empty and hold StreamItem
 * values.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ui.AppUtils;
import streams.StreamItem;

public final class EpisodeDownloadClickListener2 implements View.OnClickListener {

    private final EpisodeQualityPicker owner;
    private final ArrayList sources;
    private final LatestEpisodes episode;
    private final Dialog dialog;

    public EpisodeDownloadClickListener2(Dialog dialog,LatestEpisodes latestEpisodes, ArrayList arrayList, EpisodeQualityPicker episodeQualityPicker) {
        this.owner = episodeQualityPicker;
        this.sources = arrayList;
        this.episode = latestEpisodes;
        this.dialog =dialog;

    }

    @Override
    public void onClick(View view) {
        AppUtils.openLatestEpisodeStream(owner.activity,  ((StreamItem) sources.get(0)).url, episode,owner.activity.settings);
        dialog.hide();
    }
}
