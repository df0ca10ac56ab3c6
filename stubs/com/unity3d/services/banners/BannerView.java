// Stand-in for Unity Ads' banner view: load shows its test banner at once (a plain placeholder).
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void load() {
        setBackgroundColor(Color.LTGRAY);
    }
}
