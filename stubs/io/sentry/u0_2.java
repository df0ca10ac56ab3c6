// Stand-in for a Sentry internal interface (R8 name u0_2) whose b_2 an app bridge implements.
package io.sentry;

public interface u0_2 {
    interface b_2 {
        Object e();
    }
}
