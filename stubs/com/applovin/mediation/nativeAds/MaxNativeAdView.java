// Stand-in for AppLovin MAX's MaxNativeAdView.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * An empty FrameLayout here that holds and binds no title, body, icon or media views, unlike the
 * SDK's native ad view.
 */
public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
