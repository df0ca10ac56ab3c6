package controls;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * The views of the player's ExoPlayer control layout (exo_styled_player_control_view).
 */
public final class PlayerControls {

    public final View settingsButton;

    public PlayerControls(StyledPlayerView playerView) {
        this.settingsButton = playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_settings);
    }
}
