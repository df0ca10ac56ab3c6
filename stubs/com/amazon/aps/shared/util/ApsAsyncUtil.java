// Stand-in for Amazon APS's ApsAsyncUtil: its ApsReturnRunnable type (run_2 as the app's bridge names it) and the shrunk static `e` (gives no result here).
package com.amazon.aps.shared.util;

public final class ApsAsyncUtil {
    public interface ApsReturnRunnable<T> {
        T run_2();
    }
    public static Object e(Object owner) {
        return null;
    }
}
