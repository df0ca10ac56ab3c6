/*
 * Sets up font lookup state: an empty SimpleCache, two empty raw HashMaps, a default ".ttf"
 * extension, and an AssetManager taken from the callback's View context. When the callback is not
 * a View, it logs a warning and leaves the AssetManager null.
 */
package asset.loader;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import logging.Logger2;

import java.util.HashMap;

import util.SimpleCache;

public final class FontAssets {

    public final AssetManager assets;
    public final SimpleCache<String> fontFamilies = new SimpleCache<>();
    public final HashMap typefaces = new HashMap();
    public final HashMap fontsByFamily = new HashMap();
    public String extension = ".ttf";

    public FontAssets(Drawable.Callback callback) {
        if (!(callback instanceof View)) {
            Logger2.warn("LottieDrawable must be inside of a view for images to work.");
            assets = null;
            return;
        }
        assets = ((View) callback).getContext().getAssets();
    }
}
