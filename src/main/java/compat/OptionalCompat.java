package compat;

import java.util.Optional;

/** Optional helpers. */
public final class OptionalCompat {

    /** The value held, or null when empty. */
    public static Object unwrap(Optional optional) {
        return optional.orElse(null);
    }
}
