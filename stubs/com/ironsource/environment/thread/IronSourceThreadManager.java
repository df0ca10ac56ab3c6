// Stand-in for IronSource's IronSourceThreadManager: only the shrunk static `c` (release the waiting latch) that the app's dispatcher calls.
package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

public final class IronSourceThreadManager {
    public static void c(CountDownLatch latch) {
        latch.countDown();
    }
}
