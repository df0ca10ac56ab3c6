package tracking;

/**
 * Tracks the playing item for the player; reset() starts over for the next item.
 */
public class TrackingHelper {

    /** Clears what was tracked for the previous item; nothing carries over to the next one. */
    public void reset() {
    }
}
