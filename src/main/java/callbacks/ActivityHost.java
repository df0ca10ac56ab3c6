package callbacks;

/**
 * An activity that a receiver reports back to (the main screen for NetworkChangeReceiver).
 */
public interface ActivityHost {
}
