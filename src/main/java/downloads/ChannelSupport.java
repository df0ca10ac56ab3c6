package downloads;

/**
 * Called before each notification channel is built. The shrinker left only the call: there is
 * nothing to prepare.
 */
public final class ChannelSupport {

    private ChannelSupport() {
    }

    public static void prepare() {
    }
}
