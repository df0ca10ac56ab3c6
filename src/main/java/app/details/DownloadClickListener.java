/*
 * Gates a download click through three checks before handing the episode and its position to the
 * holder's downloadEpisode. The checks run in order and only the first failing one is reported, as
 * a toast or a dialog.
 */
package app.details;

import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.R;

import app.episode.EpisodeDetail;
import app.ui.DialogHelper;

public final class DownloadClickListener implements View.OnClickListener {
    public final EpisodeDetail episode;
    public final StreamManager.ServerListener holder;
    public final int index;

    public DownloadClickListener(StreamManager.ServerListener holder, EpisodeDetail episode, int index) {
        this.holder = holder;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // A flag of 1 means downloads need a login, and a null access token counts as logged out.
        if (holder.streamManager.settingsManager.getSettings().getDownloadLoginRequired() == 1 && this.holder.streamManager.tokenManager.getToken().getAccessToken() == null) {
            Toast.makeText(this.holder.streamManager.context, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show();
        } else if (this.holder.streamManager.settingsManager.getSettings().getEnableDownload() == 0) {
            DialogHelper.showNoDownloadDialog(this.holder.streamManager.context, this.holder.streamManager.context.getString(R.string.download_disabled));
        } else if (this.episode.getMediaDownloadEnabled() == 0) {
            Toast.makeText(this.holder.streamManager.context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else {
            this.holder.downloadEpisode(this.episode, this.index);
        }
    }
}
