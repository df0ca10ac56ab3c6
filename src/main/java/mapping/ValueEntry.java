package mapping;

/** A map value: a text and its count. */
public class ValueEntry {
    public final int count;
    public final String value;

    public ValueEntry(int count, String value) {
        this.count = count;
        this.value = value;
    }
}
