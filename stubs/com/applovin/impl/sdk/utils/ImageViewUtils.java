// Stand-in for AppLovin's internal ImageViewUtils: only the shrunk static `g` (show an image URI in a view) the app's dispatcher calls.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

public final class ImageViewUtils {
    public static void g(Uri uri, ImageView imageView) {
        imageView.setImageURI(uri);
    }
}
