/*
 * Reacts to a server picked from a picker dialog. It closes the dialog and copies the chosen
 * stream's header and user agent into AppConstants static fields when they are non-empty. It then
 * opens the stream in one of four ways. An embed stream opens EmbedActivity with its link, and a
 * stream flagged for supported hosts goes to link extraction. Otherwise it plays in the external
 * player or the in-app player, depending on the player type setting and tt_2.c on the account
 * holder.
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

public final class ServerItemClickListener implements BottomSheetPicker.ItemSelectListener {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public ServerItemClickListener(MovieDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onItemSelected(int index) {
        int defaultCode = MovieDetailsActivity.DEFAULT_CODE;
        this.activity.getClass();
        this.dialog.dismiss();
        // A null or empty header or agent leaves the previous global value in place, so a stream
        // without one inherits whatever an earlier pick stored.
        if (((StreamLink) this.media.getStreams().get(index)).getHeader() != null && !((StreamLink) this.media.getStreams().get(index)).getHeader().isEmpty()) {
            AppConstants.userToken = ((StreamLink) this.media.getStreams().get(index)).getHeader();
        }

        if (((StreamLink) this.media.getStreams().get(index)).getUserAgent() != null && !((StreamLink) this.media.getStreams().get(index)).getUserAgent().isEmpty()) {
            AppConstants.appName = ((StreamLink) this.media.getStreams().get(index)).getUserAgent();
        }

        // The checks run in this order, so a stream with embed 1 opens EmbedActivity even if
        // supportedHosts is also 1.
        if (((StreamLink) this.media.getStreams().get(index)).getEmbed() == 1) {
            String url = ((StreamLink) this.media.getStreams().get(index)).getLink();
            Intent iframe = new Intent(this.activity, EmbedActivity.class);
            iframe.putExtra("link", url);
            this.activity.startActivity(iframe);
        } else if (((StreamLink) this.media.getStreams().get(index)).getSupportedHosts() == 1) {
            this.activity.extractStreamLinks(this.media, index, (StreamLink) this.media.getStreams().get(index));
        } else if (this.activity.settingsHolder.getSettings().getPlayerType() == 0 & tt_2.c(this.activity.accountHolder) != 1) {
            String link = ((StreamLink) this.media.getStreams().get(index)).getLink();
            StreamLink stream = (StreamLink) this.media.getStreams().get(index);
            this.activity.playInExternalPlayer(this.media, link);
        } else {
            this.activity.playInPlayer(this.media, ((StreamLink) this.media.getStreams().get(index)).getLink(), (StreamLink) this.media.getStreams().get(index));
        }

    }
}
