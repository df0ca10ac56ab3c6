package playback;

/**
 * The player's current request as the quality pickers read it: each getter returns the value of
 * the PlaybackRequestFactory.create slot that the pickers pass it back to, so a new request keeps
 * the current item and swaps only the URL.
 */
public class PlaybackState {

    public final PlaybackRequestFactory request;

    public PlaybackState(PlaybackRequestFactory request) {
        this.request = request;
    }

    public String getMediaId() {
        return request.mediaId;
    }

    public String getMediaName() {
        return request.serverName;
    }

    public String getMediaType() {
        return request.mediaType;
    }

    public String getMediaCover() {
        return request.title;
    }

    public String getMediaNumber() {
        return request.backdrop;
    }
}
