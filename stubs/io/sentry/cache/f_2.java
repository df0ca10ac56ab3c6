// Stand-in for a Sentry SDK internal scope cache under its shrunk name: h() stores a value in the named cache file (kept in memory here).
package io.sentry.cache;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public final Map<String, Object> files = new HashMap<>();

    public void h(Object value, String fileName) {
        files.put(fileName, value);
    }
}
