package registry;

import types.ValueType;

/** A registry value: two ints and their type. */
public class RegistryEntry {
    public final int first;
    public final int second;
    public final ValueType type;

    public RegistryEntry(int first, int second, ValueType type) {
        this.first = first;
        this.second = second;
        this.type = type;
    }
}
