// Stand-in for the Sentry SDK's scope callback interface (R8 name b2_2) that an app lambda group implements.
package io.sentry;

public interface b2_2 {
    void e(h0_2 scope);
}
