// Stand-in for Bidon's ApplyInsetUseCase: only the shrunk static `a`, which hands the insets back unchanged.
package org.bidon.sdk.ads.banner.render;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public final class ApplyInsetUseCase {
    public static WindowInsetsCompat a(View view, WindowInsetsCompat insets) {
        return insets;
    }
}
