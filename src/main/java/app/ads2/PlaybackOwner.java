package app.ads2;

/**
 * The quality pick of an anime episode in the player: PlaybackClickListener reaches the playback
 * state through it.
 */
public class PlaybackOwner {
    public final PlaybackState state;

    public PlaybackOwner(PlaybackState state) {
        this.state = state;
    }
}
