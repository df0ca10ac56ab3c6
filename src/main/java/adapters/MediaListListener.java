package adapters;

import playback.PlaybackRequestFactory;
import playlist.Playlist;

/**
 * What the player hears about the items it plays.
 */
public interface MediaListListener {

    void onMediaPrepared(PlaybackRequestFactory media);

    void onMediaLoaded(PlaybackRequestFactory media);

    void onPlaylistLoaded(Playlist media);

    void onPlaybackProgress(PlaybackRequestFactory media, long position);
}
