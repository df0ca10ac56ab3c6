package image;

import android.graphics.Bitmap;

/**
 * One image of an animation's assets, with the bitmap loaded for it.
 */
public final class ImageAsset {
    public Bitmap bitmap;
}
