package clicks;

import android.view.View;

import playback.listeners.PlayerActivityInterface;

/**
 * Closes the episodes panel of an anime. The activity must be the player screen.
 */
public final class AnimeEpisodesClickListener implements View.OnClickListener {

    public final PlayerActivityInterface activity;
    public final int kind;

    public AnimeEpisodesClickListener(PlayerActivityInterface activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.getBinding().episodesLayout.setVisibility(View.GONE);
    }
}
