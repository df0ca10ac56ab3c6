package events;

/**
 * Events the playback controller handles.
 */
public enum PlayerEvent {
    INITIALIZE,
    MAKE_AD_CALL,
    SHOW_ADS
}
