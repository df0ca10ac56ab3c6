package controls;

/**
 * What the player's controls and panels ask the player screen to do.
 */
public interface PlayerUiCallbacks {

    void onRetry();

    void restartPlayback();

    void setPlayerTitle(String name);

    void clearTitle();

    void onAutoplayChanged(boolean enabled);

    void playNextEpisode();

    void showBottomSheet();

    void setupServerControls();

    void showTrackSelector();

    void showPlaybackSpeedDialog();

    void loadSubtitles();

    void loadMediaDetails();

    void showGenreSection();

    void updateControlsVisibility(String type);

    void seekToSavedPosition();

    void setupAdControls();
}
