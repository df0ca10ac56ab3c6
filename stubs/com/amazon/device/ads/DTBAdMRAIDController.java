// Stand-in for Amazon DTB's DTBAdMRAIDController: only the shrunk statics `a`, `b` and `c` the app's dispatchers call (no-ops here).
package com.amazon.device.ads;

public class DTBAdMRAIDController {
    public static void a(DTBAdMRAIDController controller) {}
    public static void b(DTBAdMRAIDController controller, String value) {}
    public static void c(DTBAdMRAIDController controller) {}
}
