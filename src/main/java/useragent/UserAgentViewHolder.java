package useragent;

/**
 * A row of the user agent list; its clicks go to the listener attached.
 */
public class UserAgentViewHolder {

    /** Receives the row's clicks. */
    public interface Listener {
    }

    public Listener listener;
}
