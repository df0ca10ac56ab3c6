/*
 * Handles a pick in a list dialog of stream qualities. The tapped index selects a StreamItem,
 * whose URL is either opened with an outside app or resolved in-app through the holder's
 * resolveServer. It makes the same decision as DownloadChoiceListener, but it is reached through
 * DialogInterface.
 */
package app.details;

import android.content.DialogInterface;

import com.applovin.impl.tt_2;

import java.util.ArrayList;

import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import streams.StreamItem;
import app.ui.AppUtils;

public final class QualityChoiceClickListener implements DialogInterface.OnClickListener {
    public final StreamManager.ErrorDialogHolder.ParentListener parentListener;
    public final EpisodeDetail anime;
    public final int position;


    public final ArrayList items;

    public QualityChoiceClickListener(
        StreamManager.ErrorDialogHolder.ParentListener parentListener,
        EpisodeDetail anime, int position,
        ArrayList items
    ) {
        this.parentListener =parentListener;
        this.anime = anime;
        this.position = position;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        StreamManager.ErrorDialogHolder holder = this.parentListener.holder;
        StreamManager streamManager = holder.streamManager;
        // The outside-app path runs only when the player type is 0 and tt_2.c on settingsKey is
        // not 1.
        if (streamManager.adConfig.getPrefs().getPlayerType() == 0 & tt_2.c(streamManager.settingsKey) != 1) {
            // which is the index of the tapped row, so items must be in the same order as the list
            // shown.
            String url = ((StreamItem) items.get(which)).url;
            AppUtils.openWithApp(streamManager.context, url, anime);
        } else {
            String url = ((StreamItem) items.get(which)).url;
            // The in-app path always resolves against the episode's first video source. The stored
            // position is passed on unchanged.
            StreamSource source = (anime.getVideos().get(0));
            holder.resolveServer(position, anime, source, url);
        }

    }
}
