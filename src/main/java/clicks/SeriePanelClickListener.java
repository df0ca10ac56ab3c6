package clicks;

import android.view.View;

import controls.PlayerUiCallbacks;
import playback.listeners.PlayerActivityInterface;

/**
 * Retries the episodes panel of a series. The activity must be the player screen.
 */
public final class SeriePanelClickListener implements View.OnClickListener {

    public final PlayerActivityInterface activity;
    public final PlayerUiCallbacks callbacks;
    public final int kind;

    public SeriePanelClickListener(PlayerActivityInterface activity, int kind) {
        this.activity = activity;
        this.callbacks = (PlayerUiCallbacks) activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        callbacks.setupServerControls();
    }
}
