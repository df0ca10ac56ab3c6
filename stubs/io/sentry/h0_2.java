// Stand-in for the Sentry SDK's scope (R8 name h0_2): o() takes a callback bound to a hub and this scope.
package io.sentry;

public class h0_2 {
    public void o(Object callback) {
    }
}
