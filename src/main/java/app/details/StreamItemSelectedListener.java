/*
 * Acts on the server picked from a bottom sheet for one episode. It first copies the video's
 * header and user agent into static AppConstants fields, then takes one route in order: embed
 * links open EmbedActivity, supported hosts are resolved through a QualityDialog behind a progress
 * dialog, the default player setting may hand the link to an external player, and anything else
 * starts the stream in the holder.
 */
package app.details;

import android.app.ProgressDialog;
import android.content.Intent;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;
import com.applovin.impl.tt_2;

import app.episode.EpisodeDetail;
import resolver.QualityDialog;
import app.otpinput.MediaPlaybackHandler;
import adapters.BottomSheetPicker;
import app.ui.AppConstants;
import app.ui.AppUtils;

public final class StreamItemSelectedListener implements BottomSheetPicker.ItemSelectListener {

    public final StreamManager.ServerListener holder;
    public final EpisodeDetail episode;
    public final int index;

    public StreamItemSelectedListener(StreamManager.ServerListener holder, EpisodeDetail episode, int index) {
        this.holder = holder;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onItemSelected(int position) {
        // Values are overwritten only when non-empty, so an empty header or user agent keeps the
        // value left by an earlier pick.
        if (this.episode.getVideos().get(position).getHeader() != null && !this.episode.getVideos().get(position).getHeader().isEmpty()) {
            AppConstants.userToken = this.episode.getVideos().get(position).getHeader();
        }
        if (this.episode.getVideos().get(position).getUserAgent() != null && !this.episode.getVideos().get(position).getUserAgent().isEmpty()) {
            AppConstants.appName = this.episode.getVideos().get(position).getUserAgent();
        }
        if (this.episode.getVideos().get(position).getEmbed() == 1) {
            Intent intent = new Intent(this.holder.streamManager.context, EmbedActivity.class);
            intent.putExtra("link", this.episode.getVideos().get(position).getLink());
            this.holder.streamManager.context.startActivity(intent);
            return;
        }


        // Check if link hosting is supported
        if (this.episode.getVideos().get(position).getSupportedHosts() == 1) {
            // A new QualityDialog is stored on the shared stream manager each time, replacing any
            // earlier one.
            this.holder.streamManager.qualityDialog = new QualityDialog(this.holder.streamManager.context);
            if (this.holder.streamManager.settingsManager.getSettings().getAdProviderId() != null && !MediaPlaybackHandler.isPremium(this.holder.streamManager.settingsManager)) {
                this.holder.streamManager.settingsManager.getSettings();
            }
            String mainServer = AppConstants.mainBaseUrl;
            QualityDialog.baseUrl = mainServer;
            this.holder.streamManager.progressDialog = new ProgressDialog(this.holder.streamManager.context, R.style.AlertDialogStyle2);
            this.holder.streamManager.progressDialog.setCancelable(false);
            // The callback is set before resolve is called, so the result has somewhere to go.
            this.holder.streamManager.qualityDialog.callback = new QualityLoadCallback(this.holder, this.episode, position);
            this.holder.streamManager.progressDialog.setMessage("يرجى الإنتظار....");
            StreamManager streamManager = this.holder.streamManager;
            DismissDialogListener dialogClickListener = new DismissDialogListener(this.holder);
            // -2 is DialogInterface.BUTTON_NEGATIVE; the progress dialog is not cancelable, so
            // this button is how the user closes it.
            streamManager.progressDialog.setButton(-2, "الغاء", dialogClickListener);
            this.holder.streamManager.progressDialog.show();
            this.holder.streamManager.qualityDialog.resolve(this.episode.getVideos().get(position).getLink());
            return;
        }


        // The non-short-circuit & evaluates both sides; the external player is used only when the
        // default player setting is 0 and the stored preference is not 1.
        if (this.holder.streamManager.settingsManager.getSettings().getDefaultPlayer() == 0 & tt_2.c(this.holder.streamManager.preferences) != 1) {
            AppUtils.startExternalPlayer(this.holder.streamManager.context, episode.getVideos().get(position).getLink(), this.episode);
            return;
        }

        // The index given at construction, not the picked position, goes to startStream along with
        // the chosen video.
        this.holder.startStream(this.index, this.episode, this.episode.getVideos().get(position), this.episode.getVideos().get(position).getLink());
    }
}
