// Stand-in for Amazon DTB's DTBAdMRAIDInterstitialController: only the shrunk static `g` the app's dispatcher calls (no-op here).
package com.amazon.device.ads;

public class DTBAdMRAIDInterstitialController {
    public static void g(DTBAdMRAIDInterstitialController controller) {}
}
