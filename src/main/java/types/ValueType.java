package types;

/** The type of a value held in a registry entry. */
public class ValueType {
}
