/*
 * Routes a tap in a link-quality list to playback in one of two modes, fixed by the constructor
 * used. Mode 0 holds a media item and its stream link and serves the featured list. Mode 1 holds a
 * dialog and an episode and serves the episode list, and it dismisses the dialog first. In both
 * modes the chosen StreamItem is looked up by the clicked index. The same settings test then picks
 * between a MediaUtils streaming call and the holder's own play method.
 */
package app.ads;

import android.app.Dialog;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.impl.tt_2;

import java.util.ArrayList;

import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import app.vallevo.listeners.EpisodesAdapter;
import app.vallevo.listeners.QualitySelectionCallback;
import adapters.QualityAdapter;
import resolver.QualityDialog;
import streams.StreamItem;
import util.MediaUtils;
import app.model.stream.StreamLink;

// Link chooser callback: mode 0 plays a media item, mode 1 an episode.
public final class ChoiceClickListener implements QualityAdapter.ItemClickCallback {
    public final int mode;

    public final QualityDialog.LinksCallback owner;

    public final ArrayList items;

    /**
     * Holds a Media in mode 0 and a Dialog in mode 1; onItemClick casts it according to mode, so
     * the mode and the constructor must agree.
     */
    public final Object dialogOrMedia;

    /**
     * A StreamLink in mode 0 and an EpisodeDetail in mode 1, cast back by mode in onItemClick.
     */
    public final Object sourceList;

    /**
     * Index handed on to the holder's play method; it is separate from the clicked index used to
     * pick from items.
     */
    public final int position;

    /** mode 0: source picker. */
    public ChoiceClickListener(FeaturedAdapter.ViewHolder.SourcePicker owner, ArrayList items,
                               Media media, StreamLink sourceList, int position) {
        super();
        this.mode = 0;
        this.owner = owner;
        this.items = items;
        this.dialogOrMedia = media;
        this.sourceList = sourceList;
        this.position = position;
    }

    /** mode 1: episode source picker dialog. */
    public ChoiceClickListener(QualitySelectionCallback owner, Dialog dialog, ArrayList items,
                               EpisodeDetail sourceList, int position) {
        super();
        this.mode = 1;
        this.owner = owner;
        this.dialogOrMedia = dialog;
        this.items = items;
        this.sourceList = sourceList;
        this.position = position;
    }

    @Override
    public final void onItemClick(int which) {
        switch (this.mode) {
            case 0: {
                FeaturedAdapter.ViewHolder holder = ((FeaturedAdapter.ViewHolder.SourcePicker) owner).holder;
                int playerType = holder.adapter.appConfig.getSettings().getPlayerType() == 0 ? 1 : 0;
                int mode = tt_2.c(holder.adapter.profileSource);
                Media media = (Media) this.dialogOrMedia;
                // Nonzero only when the player type setting is 0 and tt_2.c returns anything other
                // than 1. Example: player type 0 with tt_2.c giving 2 yields 1 & 1 = 1, so the
                // link streams through MediaUtils. Player type 1 gives 0 & 1 = 0, so it plays in
                // the holder.
                int filtered = playerType & (mode != 1 ? 1 : 0);
                if (filtered != 0) {
                    MediaUtils.streamMedia(
                            holder.adapter.context,
                            media,
                            ((StreamItem) this.items.get(which)).url,
                            (StreamLink) this.sourceList);
                } else {
                    // Passes both the url and the quality of the same clicked item, together with
                    // the stored position.
                    FeaturedAdapter.ViewHolder.playMovie(
                            holder,
                            media,
                            ((StreamItem) this.items.get(which)).url,
                            ((StreamItem) this.items.get(which)).quality,
                            this.position
                    );
                }
                break;
            }
            case 1: {
                QualitySelectionCallback owner = (QualitySelectionCallback) this.owner;
                // getClass on a null owner throws NullPointerException before the dialog is
                // dismissed.
                owner.getClass();
                ((Dialog) this.dialogOrMedia).dismiss();
                EpisodesAdapter.EpisodeViewHolder holder = owner.holder;
                int playerType = holder.adapter.appConfig.getSettings().getPlayerType() == 0 ? 1 : 0;
                int mode = tt_2.c(holder.adapter.profileSource);
                EpisodeDetail episode = (EpisodeDetail) this.sourceList;
                int filtered = playerType & (mode != 1 ? 1 : 0);
                if (filtered != 0) {
                    MediaUtils.streamEpisode(
                            holder.adapter.context,
                            ((StreamItem) this.items.get(which)).url,
                            episode);
                } else {
                    String link = ((StreamItem) this.items.get(which)).url;
                    // The source comes from the first entry of the episode's videos, while the url
                    // comes from the clicked item; an empty video list throws
                    // IndexOutOfBoundsException here.
                    StreamSource source = (StreamSource) episode.getVideos().get(0);
                    holder.playEpisode(this.position, episode, source, link);
                }

                break;
            }
        }

    }
}
