/*
 * Gates a tap on an episode's stream. When the settings require login and the user has no email,
 * or when the episode's stream flag is not 1, it only shows a toast. Otherwise it forwards the
 * episode and its position to the server listener's onEpisodeSelected.
 */
package app.details;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.R;
import app.episode.EpisodeDetail;

public final class StreamAvailabilityClickListener implements View.OnClickListener {

    private final int position;

    private final StreamManager.ServerListener owner;

    private final EpisodeDetail stream;

    public StreamAvailabilityClickListener(StreamManager.ServerListener owner, EpisodeDetail episode, int position) {
        this.owner = owner;
        this.stream = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StreamManager.ServerListener listener = this.owner;
        StreamManager sm = listener.streamManager;
        int login = sm.settingsManager.getSettings().getStreamLoginRequired();
        Context ctx = sm.context;

        // Login is checked only when the setting is exactly 1; any other value lets logged-out
        // users reach the stream check.
        if (login == 1 && sm.authManager.getUserInfo().getEmail() == null) {
            Toast.makeText(ctx, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
        } else {
            EpisodeDetail episode = this.stream;
            // Any flag other than 1, for example 0, counts as disabled and shows the not-available
            // toast.
            if (episode.getStreamEnabled() == 1) {
                listener.onEpisodeSelected(episode, this.position);
            } else {
                Toast.makeText(ctx, ctx.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
