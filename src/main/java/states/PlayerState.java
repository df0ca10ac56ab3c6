package states;

import controller.PlaybackController;

/**
 * One state of the playback controller; entering it sets the players and views up for it.
 */
public abstract class PlayerState {

    public abstract void enter(PlaybackController controller);
}
