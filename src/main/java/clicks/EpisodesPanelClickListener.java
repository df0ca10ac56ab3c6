package clicks;

import android.view.View;

import playback.listeners.PlayerActivityInterface;

/**
 * Closes the episodes panel of a series. The activity must be the player screen.
 */
public final class EpisodesPanelClickListener implements View.OnClickListener {

    public final PlayerActivityInterface activity;
    public final int kind;

    public EpisodesPanelClickListener(PlayerActivityInterface activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.getBinding().episodesLayout.setVisibility(View.GONE);
    }
}
