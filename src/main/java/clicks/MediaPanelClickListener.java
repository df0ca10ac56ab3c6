package clicks;

import android.view.View;

import playback.listeners.PlayerActivityInterface;

/**
 * Closes the details panel. The activity must be the player screen.
 */
public final class MediaPanelClickListener implements View.OnClickListener {

    public final PlayerActivityInterface activity;
    public final int kind;

    public MediaPanelClickListener(PlayerActivityInterface activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.getBinding().mediaLayout.setVisibility(View.GONE);
    }
}
