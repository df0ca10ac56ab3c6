/*
 * Close button of the player's subtitles panel. It hides subtitlesLayout in the activity's
 * binding.
 */
package clicks;

import android.view.View;

import playback.listeners.PlayerActivityInterface;

/**
 * Closes the subtitles panel. The activity must be the player screen.
 */
public final class SubtitlesPanelClickListener implements View.OnClickListener {

    public final PlayerActivityInterface activity;
    public final int kind;

    public SubtitlesPanelClickListener(PlayerActivityInterface activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // GONE also frees the panel's layout space, which INVISIBLE would keep.
        activity.getBinding().subtitlesLayout.setVisibility(View.GONE);
    }
}
