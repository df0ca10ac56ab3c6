package util;

/**
 * A reusable pair of values for font look-ups; the font loader only creates it.
 */
public final class SimpleCache<T> {
}
