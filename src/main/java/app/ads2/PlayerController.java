package app.ads2;

/**
 * The player screen as the adapters it fills hold it.
 */
public interface PlayerController {
}
