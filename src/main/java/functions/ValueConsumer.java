package functions;

/** Receives one value. */
public interface ValueConsumer {
    void accept(Object value);
}
