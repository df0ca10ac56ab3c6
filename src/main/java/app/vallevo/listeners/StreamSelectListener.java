/*
 * Handles a pick in the stream source sheet for one episode row. The chosen StreamSource's header
 * and user agent, when present, overwrite the static AppConstants values that
 * ExternalPlayerClickListener2 later sends as Referer and User-Agent. The source then opens in
 * EmbedActivity, in the row's quality picker, or in a player chosen from the ad config.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.content.Intent;

import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;
import com.applovin.impl.tt_2;

import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import app.ui.AppConstants;
import app.ui.AppUtils;
import adapters.BottomSheetPicker;

public final class StreamSelectListener implements BottomSheetPicker.ItemSelectListener {

        public final EpisodesAdapter.EpisodeViewHolder holder;
        public final Dialog dialog;
        public final EpisodeDetail media;
        public final int index;

        public StreamSelectListener(EpisodesAdapter.EpisodeViewHolder holder, Dialog dialog, EpisodeDetail media, int index) {
            this.holder = holder;
            this.dialog = dialog;
            this.media = media;
            this.index = index;
        }

        @Override
        public void onItemSelected(int position) {
            // The sheet closes before any branch runs.
            dialog.dismiss();
            // A null or empty value leaves the previous static value in place, so a source without
            // its own header reuses the last one set.
            if (((StreamSource) media.getVideos().get(position)).getHeader() != null && !((StreamSource) media.getVideos().get(position)).getHeader().isEmpty())
                AppConstants.userToken = ((StreamSource) media.getVideos().get(position)).getHeader();
            if (((StreamSource) media.getVideos().get(position)).getUserAgent() != null && !((StreamSource) media.getVideos().get(position)).getUserAgent().isEmpty())
                AppConstants.appName = ((StreamSource) media.getVideos().get(position)).getUserAgent();
            EpisodesAdapter adapter = holder.adapter;
            // The checks run in order: embed 1 wins over supportedHosts 1, and only a source with
            // neither reaches the player choice.
            if (((StreamSource) media.getVideos().get(position)).getEmbed() == 1) {
                Intent i = new Intent(adapter.context, EmbedActivity.class);
                i.putExtra("link", ((StreamSource) media.getVideos().get(position)).getLink());
                adapter.context.startActivity(i);
            } else if (((StreamSource) media.getVideos().get(position)).getSupportedHosts() == 1) {
                holder.showQualityPicker(media, position);
            } else {
                // Player type 0 picks openStreamPlayer unless tt_2.c on the host context returns
                // 1. For example, type 0 with 0 from tt_2.c goes to openStreamPlayer, while type 0
                // with 1, or type 1, goes to the row's openPlayer.
                boolean onlyexternalplayer = false;
                if (adapter.settings.getAdConfig().getPlayerType() == 0)
                    onlyexternalplayer = true;
                if (tt_2.c(adapter.hostContext) == 1)
                    onlyexternalplayer = false;

                if (onlyexternalplayer) {
                    AppUtils.openStreamPlayer(adapter.context, ((StreamSource) media.getVideos().get(position)).getLink(), media);
                } else {
                    // index is the row's position, while position selects the source within
                    // getVideos.
                    this.holder.openPlayer(this.index, media, (StreamSource) media.getVideos().get(position), ((StreamSource) media.getVideos().get(position)).getLink());
                }
            }
        }
    }
