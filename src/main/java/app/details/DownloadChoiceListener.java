/*
 * Handles a tap on one row of a quality list. It closes the dialog first, then either opens the
 * chosen stream's URL in an outside app or passes that URL, with one of the episode's sources, to
 * the owner's resolveServer.
 */
package app.details;

import android.app.Dialog;

import com.applovin.impl.tt_2;

import java.util.ArrayList;
import java.util.List;

import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import adapters.QualityAdapter;
import streams.StreamItem;
import app.ui.AppUtils;

public final class DownloadChoiceListener implements QualityAdapter.ItemClickCallback {
    public final QualityLoadCallback holder;
    public final Dialog dialog;
    public final ArrayList items;
    public final EpisodeDetail anime;
    public final int position;

    public DownloadChoiceListener(
        QualityLoadCallback holder,
        Dialog dialog,
        ArrayList items,
        EpisodeDetail anime,
        int position
    ) {
        this.holder = holder;
        this.dialog = dialog;
        this.items = items;
        this.anime = anime;
        this.position = position;
    }

    @Override
    public void onItemClick(int position) {
        // The dismissal comes before the branch, so the dialog closes on either path.
        this.dialog.dismiss();
        StreamManager.ErrorDialogHolder owner = this.holder.owner;
        // The outside-app path runs only when the player-type preference is 0 and tt_2.c on
        // settingsKey returns something other than 1. Any other combination resolves the server
        // in-app.
        if (owner.streamManager.adConfig.getPrefs().getPlayerType() ==0 & tt_2.c(owner.streamManager.settingsKey) !=1) {
            String url = ((StreamItem) items.get(position)).url;
            AppUtils.openWithApp(owner.streamManager.context, url, anime);
        } else {
            String url = ((StreamItem) items.get(position)).url;
            List<StreamSource> videos = this.anime.getVideos();


            // Two indexes are in play here. The click argument picks the StreamItem from items,
            // while the position field, fixed at construction, picks the episode's StreamSource
            // and is also passed on.
            owner.resolveServer(this.position, this.anime, videos.get(this.position), url);
        }

    }
}
