package a2;

import java.util.List;

/** Loop step shared by the pickers that copy labels into a list. */
public final class a_2 {
    /** Adds the item to the list and returns the next index (index + step). */
    public static int c(Object item, List list, Object label, int index, int step) {
        list.add(item);
        return index + step;
    }
}
