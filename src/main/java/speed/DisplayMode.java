package speed;

/**
 * How the video fills the player view.
 */
public enum DisplayMode {
    MODE_DEFAULT
}
