/*
 * Handles a pick in the server picker built by ServerErrorRunnable. It dismisses the dialog and
 * stores the chosen stream's non-empty header and user agent in AppConstants static fields. It
 * then opens the stream as an embed page, sends it to link extraction, or plays it in the external
 * or in-app player. The decision order matches ServerItemClickListener, but the stream is looked
 * up once.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.content.Intent;

import app.model.stream.StreamLink;
import app.ui.AppConstants;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;
import com.applovin.impl.tt_2;

import adapters.BottomSheetPicker;

public final class StreamSelectListener implements BottomSheetPicker.ItemSelectListener {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public StreamSelectListener(MovieDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onItemSelected(int index) {
        int defaultCode = MovieDetailsActivity.DEFAULT_CODE;

        this.activity.getClass();
        this.dialog.dismiss();
        // The index must be within the media's streams. The picker labels are built in the same
        // order, so position i maps to stream i.
        StreamLink streamLink = (StreamLink) this.media.getStreams().get(index);
        if (streamLink.getHeader() != null && !streamLink.getHeader().isEmpty()) {
            AppConstants.userToken = streamLink.getHeader();
        }

        if (streamLink.getUserAgent() != null && !streamLink.getUserAgent().isEmpty()) {
            AppConstants.appName = streamLink.getUserAgent();
        }

        // An embed stream wins even if supportedHosts is also 1, because this check runs first.
        if (streamLink.getEmbed() == 1) {
            String link = streamLink.getLink();
            Intent intent = new Intent(this.activity, EmbedActivity.class);
            intent.putExtra("link", link);
            this.activity.startActivity(intent);
        } else if (streamLink.getSupportedHosts() == 1) {
            this.activity.extractStreamLinks(this.media, index, streamLink);
        } else if (this.activity.settingsHolder.getSettings().getPlayerType() == 0 && tt_2.c(this.activity.accountHolder) != 1) {
            this.activity.playInExternalPlayer(this.media, streamLink.getLink());
        } else {
            this.activity.playInPlayer(this.media, streamLink.getLink(), streamLink);
        }

    }
}
