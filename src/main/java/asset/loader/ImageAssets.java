/*
 * Keeps image assets by name, a folder path, and an application Context taken from the callback
 * when it is a View (null otherwise). Bitmaps are attached to those assets by name under a lock.
 */
package asset.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Map;

import image.ImageAsset;

public final class ImageAssets {

    public final String folder;
    public final Map<String, ImageAsset> imageAssets;
    @Nullable
    public final Context context;

    public ImageAssets(Drawable.Callback callback, String folderName, Map<String, ImageAsset> m) {
        // A slash is appended only to a non-empty name that lacks one, so "images" becomes
        // "images/", while "images/", an empty name and null stay as given.
        if (!TextUtils.isEmpty(folderName) && folderName.charAt(folderName.length() - 1) != '/') {
            folder = folderName + '/';
        } else {
            folder = folderName;
        }
        imageAssets = m;
        if (!(callback instanceof View)) {
            context = null;
        } else {
            context = ((View) callback).getContext().getApplicationContext();
        }
    }

    /**
     * The lock is static, so bitmap updates from every instance are serialized on the same
     * monitor.
     */
    public static final Object lock = new Object();

    public final void setBitmap(String name, @Nullable Bitmap bitmap) {
        synchronized (lock) {
            ImageAsset imageAsset = imageAssets.get(name);

            imageAsset.bitmap = bitmap;
        }
    }

}
