// Stand-in for Sentry Android's ANR watchdog internals (R8 name a_2) reached from an app lambda group.
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicBoolean;

public class a_2 {
    public volatile long j;
    public final AtomicBoolean k = new AtomicBoolean();
}
