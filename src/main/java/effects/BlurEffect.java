/*
 * Shrinks the source by the sampling factor into a pooled ARGB_8888 bitmap, then blurs it with a
 * horizontal and then a vertical box-blur pass, so the result is the shrunken size whatever
 * outWidth and outHeight ask for. Glide tells these transformations apart, and caches their
 * results, by radius and sampling alone.
 */
package effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation that blurs an image: it is scaled down by sampling, then box-blurred with
 * the given radius (the details screens' blurred backdrop).
 */
public final class BlurEffect extends BitmapTransformation {
    private static final String ID = "effects.BlurEffect";

    public final int radius;
    public final int sampling;

    public BlurEffect(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division floors, and max keeps at least one pixel: 1000x600 with sampling 4
        // gives 250x150. Sampling must be positive, since 0 divides by zero.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The scaled canvas draws the whole source into the smaller bitmap, and the filter flag
        // smooths the downscale.
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Two one-dimensional passes together average a (2·radius+1)-pixel square.
        pixels = boxBlur(boxBlur(pixels, width, height, true), width, height, false);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** One pass of a box blur, along rows (horizontal) or columns. */
    private int[] boxBlur(int[] in, int width, int height, boolean horizontal) {
        int[] out = new int[in.length];
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges and n counts only the pixels inside it: at
                // i=0 with radius 2, k runs 0..2, so n=3.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? in[line * width + k] : in[k * width + line];
                    // The unsigned shift keeps alpha in 0..255.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                out[horizontal ? line * width + i : i * width + line] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurEffect && ((BlurEffect) o).radius == radius && ((BlurEffect) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        // Scaled radius and sampling keep the hash in step with equals.
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + sampling).getBytes(CHARSET));
    }
}
