package errors;

/** Stops with an error carrying the given message. */
public final class Failures {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
