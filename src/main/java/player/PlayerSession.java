package player;

import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;

/**
 * The player screen a related-titles load works for.
 */
public final class PlayerSession {

    public final EasyPlexMainPlayer player;

    public PlayerSession(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
