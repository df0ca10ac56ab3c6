package streams;


/**
 * One playable link found by the link extractors: its quality label and its URL.
 */
public class StreamItem {

    public String quality;

    public String url;

}
