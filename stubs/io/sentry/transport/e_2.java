// Stand-in for Sentry's current-date provider (R8 name e_2) reached from an app lambda group.
package io.sentry.transport;

public interface e_2 {
    long getCurrentTimeMillis();
}
