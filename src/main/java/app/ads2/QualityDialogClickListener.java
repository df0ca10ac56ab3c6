/*
 * Server-choice click handler for the Media-based flow. The clicked row indexes media.getVideos().
 * A non-empty header or user agent on that video overwrites the static AppConstants.userToken or
 * appName. Embed videos then go to host.playLink, and the rest become a streaming
 * PlaybackRequestFactory request started on the player activity.
 */
package app.ads2;

import android.content.DialogInterface;

import playback.PlaybackRequestFactory;
import app.ui.AppConstants;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final DefaultConfig host;
    public final Media media;

    public QualityDialogClickListener(DefaultConfig value, Media media) {
        this.host = value;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Play selected source
        if (media.getVideos().get(which).getHeader() != null && !media.getVideos().get(which).getHeader().isEmpty()) {
            // These are static fields, so a value stays in effect for later requests until another
            // video replaces it. A null or empty value on the chosen video leaves the previous
            // value in place.
            AppConstants.userToken = media.getVideos().get(which).getHeader();
        }
        if (media.getVideos().get(which).getUserAgent() != null && !media.getVideos().get(which).getUserAgent().isEmpty()) {
            AppConstants.appName = media.getVideos().get(which).getUserAgent();
        }

        // Resolve source type
        if (media.getVideos().get(which).getEmbed() == 1) {
            host.playLink(media.getVideos().get(which).getLink());
        } else {
            String poster;
            poster = media.getPosterPath();


            String name = media.getName();
            // Positional call. Besides the name, link and poster, it passes the content id, the
            // getHls value and the DRM UUID, licence URI and DRM setting from the chosen video,
            // with 0 and 0f in the numeric slots.
            PlaybackRequestFactory request = PlaybackRequestFactory.create(
                    media.getId(), null, null,
                    "streaming", name,
                    media.getVideos().get(which).getLink(), poster, null,
                    null, null, null, null, null, null, null,
                    null, media.getContentId(), media.getVideos().get(which).getHls(),null,null,0,0,null,null,0f,media.getVideos().get(which).getDrmUuid(),
                    media.getVideos().get(which).getDrmLicenceUri(),media.getVideos().get(which).getDrm()
            );
            // Start playback
            ((EasyPlexMainPlayer) host.activity).startPlayback(request);
        }
    }
}
