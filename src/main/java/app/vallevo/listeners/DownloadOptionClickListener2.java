/*
 * For each episode of source, opens the stream at index in the stream player through AppUtils and
 * hides the dialog.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import java.util.ArrayList;

import app.episode.EpisodeDetail;
import app.model.HomeData;
import streams.StreamItem;
import app.ui.AppUtils;
import config.AdConfigProvider;

public final class DownloadOptionClickListener2 implements View.OnClickListener {

    public final QualitySelectionCallback2 owner;
    public final HomeData source;
    public final ArrayList streams;
    public final int index;
    public final Dialog dialog;

    public DownloadOptionClickListener2(QualitySelectionCallback2 owner, HomeData source, ArrayList streams, int index, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.streams = streams;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Every episode gets the same url, the one at index. With no episodes, nothing opens and
        // the dialog stays visible.
        for (EpisodeDetail media : source.getEpisodes()) {
            // The activity is reached through owner.owner, the owner of the quality selection
            // callback.
            ValleVoActivity ctx = owner.owner.activity;
            // The elements of streams must be StreamItem, and index must lie inside the list, or
            // the get call or the cast throws.
            String url = ((StreamItem) streams.get(index)).url;
            AdConfigProvider settingsProvider = owner.owner.activity.settingsRepository;
            AppUtils.openStreamPlayer(ctx, url, media);
            dialog.hide();
        }
    }
}
