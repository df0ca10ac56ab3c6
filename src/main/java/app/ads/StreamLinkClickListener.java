/*
 * Plays the link at position in sources through MediaUtils.streamWithVlc, passing the episode and
 * the adapter's settings, and then hides the player chooser dialog.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import config.AdConfigProvider;
import streams.StreamItem;
import util.MediaUtils;

// Click handler for the VLC option of the player chooser.
public final class StreamLinkClickListener implements View.OnClickListener {
    public final QualityPickerCallback owner;

    public final ArrayList sources;

    public final int position;

    public final LatestEpisodes episode;

    public final Dialog dialog;

    public StreamLinkClickListener(int position, Dialog dialog, LatestEpisodes episode, QualityPickerCallback owner, ArrayList sources) {
        super();
        this.owner = owner;
        this.sources = sources;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LatestEpisodesAdapter.LatestEpisodesHolder holder = this.owner.holder;
        Context context = holder.adapter.context;
        // position is the index picked in the link list, so sources must still contain it when
        // this option is tapped.
        String link = ((StreamItem) this.sources.get(this.position)).url;
        AdConfigProvider settings = holder.adapter.settings;
        LatestEpisodes ep = this.episode;
        MediaUtils.streamWithVlc(
                context,
                link,
                ep,
                settings
        );

        // hide makes the dialog invisible without dismissing it, so the same instance can be shown
        // again.
        this.dialog.hide();
    }
}
