package functional;

/** Receives one value. */
public interface ObjectConsumer {
    void accept(Object value);
}
