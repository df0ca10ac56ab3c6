package colors;

/** A colour space's transfer function: an encoded component to its linear value. */
public interface TransferFunction {
    double toLinear(double num);
}
