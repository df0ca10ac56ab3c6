package network;

/**
 * A server answer as it arrives, before it is parsed.
 */
public final class ApiResponse {

    private ApiResponse() {
    }

    /** Receives the raw answer of a request. */
    public interface Listener {
        void onResponse(Object response);
    }
}
