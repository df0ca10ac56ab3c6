// Stand-in for Appodeal's IAB VideoPlayerActivity: only the shrunk static `a` (a click handler) the app's dispatcher calls (no-op here).
package com.appodeal.ads.adapters.iab.unified;

import android.view.View;

public class VideoPlayerActivity {
    public static void a(VideoPlayerActivity activity, View view) {}
}
