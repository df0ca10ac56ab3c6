package clicks;

import android.view.View;

import controls.PlayerUiCallbacks;
import playback.listeners.PlayerActivityInterface;

/**
 * Opens the audio and subtitle track choice. The activity must be the player screen.
 */
public final class AudioClickListener implements View.OnClickListener {

    public final PlayerActivityInterface activity;
    public final PlayerUiCallbacks callbacks;
    public final int kind;

    public AudioClickListener(PlayerActivityInterface activity, int kind) {
        this.activity = activity;
        this.callbacks = (PlayerUiCallbacks) activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        callbacks.showTrackSelector();
    }
}
