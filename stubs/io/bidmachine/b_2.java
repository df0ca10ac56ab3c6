// Stand-in for a BidMachine SDK-internal class under its shrunk name: only its nested d_2 with the statics `a` and `b` the app's bridges call (no-ops here).
package io.bidmachine;

import io.bidmachine.utils.BMError;

public final class b_2 {
    public static final class d_2 {
        public static void a(BMError error, AdProcessCallback callback) {}
        public static void b(BMError error, AdProcessCallback callback) {}
    }
}
