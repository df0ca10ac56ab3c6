// Stand-in for a Sentry Android internal class under its shrunk name: the field and method an app dispatcher branch uses.
package io.sentry.android.core;

public class n_2 {
    public Object g;

    public Object a(Object value, boolean flag) {
        return g;
    }
}
