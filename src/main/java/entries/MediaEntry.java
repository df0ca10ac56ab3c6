package entries;

/**
 * A list entry shown by its title and subtitle.
 */
public final class MediaEntry {
    public String title;
    public String subtitle;
}
