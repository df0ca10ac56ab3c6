package app.ads2;

import android.app.Activity;

import playback.PlaybackRequestFactory;

/**
 * What an anime episode plays in the player with: the player activity, the request it plays and
 * the label of the quality picked, reached through the callback of the pick.
 */
public class PlaybackState {
    public final Callback callback;

    public PlaybackState(Callback callback) {
        this.callback = callback;
    }

    public static class Callback {
        public final Player outer;

        public Callback(Player outer) {
            this.outer = outer;
        }
    }

    public static class Player {
        public final Activity activity;
        public PlaybackRequestFactory playbackRequest;
        public String selectedLabel;

        public Player(Activity activity) {
            this.activity = activity;
        }
    }
}
