/*
 * Close button of the player's streaming panel. It hides streamingLayout in the activity's
 * binding.
 */
package clicks;

import android.view.View;

import playback.listeners.PlayerActivityInterface;

/**
 * Closes the streaming panel. The activity must be the player screen.
 */
public final class StreamingPanelClickListener implements View.OnClickListener {

    public final PlayerActivityInterface activity;
    public final int kind;

    public StreamingPanelClickListener(PlayerActivityInterface activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // GONE also frees the panel's layout space, which INVISIBLE would keep.
        activity.getBinding().streamingLayout.setVisibility(View.GONE);
    }
}
