package state;

import androidx.databinding.ObservableField;

/**
 * Observable screen state bound by the layouts: connection state and the visibility of the top
 * bar's parts.
 */
public class DetailState {

    public final ObservableField<Boolean> connected = new ObservableField<>();
    public final ObservableField<Boolean> linearVisible = new ObservableField<>();
    public final ObservableField<Boolean> frameVisible = new ObservableField<>();
    /** Whether the in-app player is enabled (the enable_player setting). */
    public final ObservableField<Boolean> playerState = new ObservableField<>();
    /** The player options the details screen sets from the settings. */
    public final PlayerOptions player = new PlayerOptions();

    public static class PlayerOptions {
        /** Whether the next title starts by itself when one ends (the auto_play setting). */
        public final ObservableField<Boolean> autoPlay = new ObservableField<>();

        public void setAutoPlay(boolean autoPlay) {
            this.autoPlay.set(autoPlay);
        }
    }
}
