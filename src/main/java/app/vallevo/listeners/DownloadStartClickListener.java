/*
 * Checks the adapter's ad config and the login state before asking the episode row to download
 * media. When it refuses, it shows a toast giving the reason.
 */
package app.vallevo.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.R;

import app.episode.EpisodeDetail;

public final class DownloadStartClickListener implements View.OnClickListener {

        public final EpisodesAdapter.EpisodeViewHolder parent;

        public final EpisodeDetail media;

        public final int index;

        public DownloadStartClickListener(EpisodesAdapter.EpisodeViewHolder parent, EpisodeDetail media, int index) {
            this.parent = parent;
            this.media = media;
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            EpisodesAdapter adapter = this.parent.adapter;
            // The checks run only when getDownloadAllowed() is not 1. A value of 1 makes the click
            // do nothing and shows no message.
            if (adapter.settings.getAdConfig().getDownloadAllowed() != 1) {
                int streamMode = adapter.settings.getAdConfig().getStreamMode();
                Context context = adapter.context;
                // Stream mode 1 requires a non-null access token; any other mode skips the login
                // check.
                if (streamMode == 1 && adapter.accountManager.getToken().getAccessToken() == null) {
                    Toast.makeText(context, R.string.you_must_be_logged_in_to_download_the_stream, 0).show();
                } else {
                    EpisodeDetail episodeDetail = this.media;
                    // Only a stream-enabled value of exactly 1 lets startDownload run with the
                    // row's media and index; any other value shows the unavailable toast.
                    if (episodeDetail.getStreamEnabled() != 1) {
                        Toast.makeText(context, R.string.stream_is_currently_not_available_for_this_media, 0).show();
                    } else {
                        this.parent.startDownload(this.media, this.index);
                    }
                }
            }
        }
    }
