// Stand-in for the Vungle SDK entry point: init succeeds and playAd plays one rewarded test ad to its end.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class Vungle {

    private Vungle() {}

    public static void init(String appId, Context context, InitCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }

    // h0_2 is the play callback: b creative id, c start, i viewed, f rewarded, g end (completed), d end
    public static void playAd(String placementId, AdConfig config, h0_2 callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.b(placementId);
            callback.c(placementId);
            callback.i(placementId);
            callback.f(placementId);
            callback.g(placementId, true, false);
            callback.d(placementId);
        });
    }
}
