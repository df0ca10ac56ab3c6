// Stand-in for AppLovin MAX's banner view: loadAd shows its test banner at once (a plain placeholder).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
    }

    public void loadAd() {
        setBackgroundColor(Color.LTGRAY);
    }
}
