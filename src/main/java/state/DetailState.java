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
}
