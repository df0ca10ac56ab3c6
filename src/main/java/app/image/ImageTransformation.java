/*
 * Glide bitmap transformation that box-blurs in two separable passes over int ARGB arrays:
 * horizontal into rows, then vertical back into pixels. Its equality, hash and disk cache key all
 * come from radius and sampling, so Glide caches equal pairs as one transformation.
 */
package app.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Blurs an image for the details backdrops: the bitmap is scaled down by sampling, then each pixel
 * takes the mean of the (2 * radius + 1) square around it.
 */
public class ImageTransformation extends BitmapTransformation {

    /**
     * Shared default: radius 25 at full size, so each pixel averages up to 51 neighbours along
     * each axis.
     */
    public static final ImageTransformation DEFAULT = new ImageTransformation(25, 1);

    private static final String ID = "app.image.ImageTransformation";

    public final int radius;
    public final int sampling;

    public ImageTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Math.max keeps each dimension at least 1, e.g. a 3-pixel-wide image with sampling 4
        // gives width 1 rather than 0.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap scaled = Bitmap.createScaledBitmap(toTransform, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] rows = new int[pixels.length];
        // Horizontal pass, then vertical pass over its result
        blur(pixels, rows, width, height, 1, width);
        blur(rows, pixels, height, width, width, 1);
        // scaled is written only if it is mutable and not the input bitmap itself; otherwise a
        // mutable ARGB_8888 copy receives the pixels, so toTransform is not written here.
        Bitmap result = scaled.isMutable() && scaled != toTransform ? scaled : scaled.copy(Bitmap.Config.ARGB_8888, true);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** Box blur along one axis: lines of length len, step between pixels of a line, lineStep between lines. */
    private void blur(int[] in, int[] out, int len, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so n shrinks there: with radius 25, i = 0
                // averages 26 pixels while a middle pixel averages 51.
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int p = in[base + k * step];
                    // The unsigned shift keeps alpha positive; a signed shift would sign-extend
                    // any alpha above 127.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransformation && ((ImageTransformation) o).radius == radius
                && ((ImageTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + sampling).getBytes(Charset.forName("UTF-8")));
    }
}
