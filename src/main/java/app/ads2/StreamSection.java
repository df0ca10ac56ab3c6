package app.ads2;

import android.content.Context;

import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;

import app.model.stream.StreamLink;
import playback.PlaybackRequestFactory;

/**
 * The servers of what the player plays. A server picked (its link resolved by SourcesCallback
 * where needed) replaces the link of the current request, which then plays again.
 */
public class StreamSection {
    public final Context context;

    public StreamSection(Context context) {
        this.context = context;
    }

    public static class StreamHolder {
        public static void playSource(FacebookAdListener.ItemViewHolder holder, StreamLink source, String link) {
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) holder.outer.context;
            PlaybackRequestFactory request = player.currentMediaSource;
            request.url = link;
            request.serverName = source.getServer();
            request.streamType = source.getHls();
            player.startPlayback(request);
        }
    }
}
