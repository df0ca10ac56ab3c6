/*
 * Plays one fixed link with its source through StreamManager.playLink when its view is tapped,
 * then closes the dialog it belongs to.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

import app.episode.EpisodeDetail;
import app.episode.StreamSource;

public final class ServerSelectListener implements View.OnClickListener {

    public final StreamManager owner;
    public final Dialog dialogBuilder;
    public final EpisodeDetail extractor;
    public final String position;
    public final StreamSource source;

    public ServerSelectListener(StreamManager streamManager, EpisodeDetail episodeDetail, String str, StreamSource streamSource, Dialog dialog) {
        owner = streamManager;
        extractor = episodeDetail;
        position = str;
        source = streamSource;
        dialogBuilder = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.playLink(extractor, position, source);
        // Dismissal follows playLink, so if playLink throws, the dialog stays open.
        dialogBuilder.dismiss();
    }
}
