// Stand-in for a Sentry SDK internal lambda that holds a hub and its scope, handed to the scope by an app lambda group.
package app.repository;

import io.sentry.a4_2;
import io.sentry.h0_2;

public final class ScopeCallback {
    public final a4_2 hub;
    public final h0_2 scope;

    public ScopeCallback(a4_2 hub, h0_2 scope) {
        this.hub = hub;
        this.scope = scope;
    }
}
