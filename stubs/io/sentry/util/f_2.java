// Stand-in for a Sentry internal lazy-evaluator type (R8 name f_2) whose evaluator a_2 an app bridge implements.
package io.sentry.util;

public class f_2 {
    public interface a_2 {
        Object a();
    }
}
