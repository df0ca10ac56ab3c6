package androidx.fragment.app;

/**
 * Outlined string helper: f joins the two parts.
 */
public final class h0_2 {

    public static String f(String prefix, String rest) {
        return prefix + rest;
    }
}
