package app.util;

import java.util.List;

/**
 * The loop step the quality pickers use to copy labels into a list.
 */
public final class ListHelper {

    /** Adds item to list and returns the next index: index + step. */
    public static int addAndAdvance(Object value, List list, Object item, int index, int step) {
        list.add(item);
        return index + step;
    }
}
