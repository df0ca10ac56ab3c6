package agents;

/**
 * One browser user agent the user can pick.
 */
public class UserAgentItem {
    public String userAgent;
}
