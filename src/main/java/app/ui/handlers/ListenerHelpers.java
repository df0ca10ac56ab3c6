/*
 * Groups small static helpers with two callbacks. The download filter keeps only finished
 * downloads, the opposite of the composite filter's test. The listener-set event only dereferences
 * the listener it is given.
 */
package app.ui.handlers;

import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.HashMap;

import filter.DownloadFilter;
import mapping.ValueEntry;
import status.StatusCodes;

public final class ListenerHelpers implements DownloadFilter, ListenerSet.Event {
    /**
     * Unboxes its argument, so a null Integer throws NullPointerException; the sum wraps on
     * overflow as int addition does.
     */
    public static Integer addIntegers(Integer integer, int value) {
        return integer + value;
    }

    /**
     * For start 2, end 5 and prefix "p", middle "-", suffix "s", the result is "p2-5s".
     */
    public static String concatSegments(int start, int end, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(start).append(middle).append(end).append(suffix).toString();
    }

    /**
     * An existing key is replaced. The value comes before the key in the parameter list.
     */
    public static void putEntry(String value, String key, int count, HashMap map) {
        map.put(key, new ValueEntry(count, value));
    }

    public static void appendAll(StringBuilder builder, int number, String first, String second, String third) {
        builder.append(number);
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    @Override
    public void invoke(Object value) {
        ((AnalyticsListener) value).getClass();
    }

    // Accepts only downloads whose status counts as finished
    @Override
    public boolean test(Object value) {
        return StatusCodes.isFinished(((InfoAndPieces) value).info.statusCode);
    }
}
