package callbacks;

/** Maps one item to another. */
public interface ItemConsumer {
    Object apply(Object item);
}
