/*
 * Handles a click on one extracted server URL in a quality list. It closes the dialog and plays
 * the chosen StreamItem's url: in the in-app player when player type is not 0 or tt_2.c on the
 * account holder returns 1, otherwise in the external player. The servers list, stream index and
 * episode are fixed at construction. The clicked position indexes servers, not the media's
 * streams.
 */
package app.moviedetails.listeners;

import android.app.Dialog;

import app.model.stream.StreamLink;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.applovin.impl.tt_2;

import java.util.ArrayList;

import adapters.QualityAdapter;
import streams.StreamItem;

public final class ServerSelectListener implements QualityAdapter.ItemClickCallback {
    public final MovieDetailsActivity.ServerLinksHandler holder;
    public final Dialog dialog;
    public final Media media;
    public final ArrayList servers;
    public final int index;
    public final StreamLink episode;

    public ServerSelectListener(MovieDetailsActivity.ServerLinksHandler holder, Dialog dialog, Media media, ArrayList servers, int index, StreamLink episode) {
        this.holder = holder;
        this.dialog = dialog;
        this.media = media;
        this.servers = servers;
        this.index = index;
        this.episode = episode;
    }

    @Override
    public final void onItemClick(int position) {
        // getClass() throws NullPointerException if the holder is null, before the dialog is
        // touched.
        this.holder.getClass();
        this.dialog.dismiss();
        if (this.holder.activity.settingsHolder.getSettings().getPlayerType() != 0 || tt_2.c(this.holder.activity.accountHolder) == 1) {
            // The in-app player receives the extracted url together with the episode StreamLink
            // given at construction.
            holder.activity.playInPlayer(this.media, ((StreamItem) this.servers.get(position)).url, this.episode);
        } else {
            String streamLink = ((StreamItem) this.servers.get(position)).url;
            StreamLink stream = (StreamLink) this.media.getStreams().get(this.index);
            this.holder.activity.playInExternalPlayer(this.media, streamLink);
        }
    }
}
