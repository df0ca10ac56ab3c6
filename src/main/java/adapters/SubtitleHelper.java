package adapters;

/**
 * Subtitle loading for the player's subtitle list.
 */
public class SubtitleHelper {
}
