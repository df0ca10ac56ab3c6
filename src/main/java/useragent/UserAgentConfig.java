package useragent;

/**
 * The user agent in use.
 */
public class UserAgentConfig {
    public String userAgent;
}
