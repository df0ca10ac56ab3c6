package adapters;

/**
 * Holds the playable sources of the item.
 */
public class SourcesAdapter {
}
