// Stand-in for Amazon DTB's DTBAdMRAIDBannerController: only the shrunk statics the app's dispatchers call (no-ops here).
package com.amazon.device.ads;

import android.view.View;

public class DTBAdMRAIDBannerController {
    public static void g(DTBAdMRAIDBannerController controller) {}
    public static void i(DTBAdMRAIDBannerController controller) {}
    public static void m(DTBAdMRAIDBannerController controller) {}
    public static void q(DTBAdMRAIDBannerController controller, View view) {}
    public static void t(DTBAdMRAIDBannerController controller) {}
}
