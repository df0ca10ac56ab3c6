package adapters;

/**
 * The servers of the item.
 */
public class ServerAdapter {
}
