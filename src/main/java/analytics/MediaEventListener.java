package analytics;

import com.google.android.exoplayer2.Player;

/**
 * Receives the player's media events; the controller adds it to the player.
 */
public class MediaEventListener implements Player.Listener {
}
