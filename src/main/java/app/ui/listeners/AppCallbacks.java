/*
 * Groups small static helpers and one-line callback implementations, most of which forward to a
 * library or SDK call. The static helpers build strings, a single-entry JSON object and map
 * entries. The interface methods supply ExoPlayer extractors and Rating deserialisation, pass
 * completion flags and tokens on to static handlers, log a toast failure, cancel a scene
 * transition and convert sRGB components to linear. The instance holds no fields, so one object
 * can serve every interface it implements.
 */
package app.ui.listeners;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.impl.ey_2;
import com.google.android.exoplayer2.extractor.Extractor;
import com.applovin.impl.mz_2;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.conscrypt.OpenSSLProvider;
import org.json.JSONObject;
import timber.log.Timber;

public final class AppCallbacks
        implements actions.ToastErrorAction, ExtractorsFactory, FeatureManager.Callback, Bundleable.Creator,
        INativeTokenGeneratorListener, io.sentry.u0_2.b_2, colors.TransferFunction,
        transitions.SceneTransition.ListenerCall {
    /**
     * Concatenates prefix, number and suffix into a new builder that the caller may keep appending
     * to; buildString(5, "a=", "s") yields "a=5s".
     */
    public static StringBuilder buildString(long argc, String string, String string1) {
        StringBuilder sb2 = new StringBuilder(string);
        sb2.append(argc);
        return sb2.append(string1);
    }

    /**
     * JSONObject.put declares a checked JSONException, which is rethrown unchecked through
     * sneakyThrow, so callers need no try block.
     */
    public static JSONObject createJsonEntry(int value, String key) {
        try {
            JSONObject json = new JSONObject();
            json.put(key, value);
            return json;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Stores a new RegistryEntry under key, replacing any entry already mapped to that key.
     */
    public static void putEntry(int first, int second, types.ValueType type, HashMap hashMap, Integer key) {
        hashMap.put(key, new registry.RegistryEntry(first, second, type));
    }

    /**
     * OpenSSLProvider is a java.security.Provider and so a Properties table; the builder's full
     * text, including anything it held before this call, is stored under key.
     */
    public static void appendAndPut(StringBuilder builder, String str, String str1, OpenSSLProvider map, String key) {
        builder.append(str);
        builder.append(str1);
        map.put(key, builder.toString());
    }

    @Override
    public Extractor[] createExtractors() {
        return com.applovin.impl.l_2.c();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        return mz_2.a(this, uri, map);
    }

    @Override
    public void cancelTransition(transitions.SceneTransition.Listener listener, transitions.SceneTransition transition) {
        listener.onTransitionCancel(transition);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // A missing type key reads as -1, which the library rejects with
        // IllegalArgumentException.
        return Rating.CREATOR.fromBundle(bundle);
    }

    @Override
    public void showToastError() {
        // Only logs at debug level; no retry or user message follows the failed toast.
        Timber.d("Failed to toast", new Object[0]);
    }

    @Override
    public Object e() {
        // Always returns null.
        return null;
    }

    @Override
    public void onCompleted(boolean enabled) {
        AppEventsManager$start$1.h(enabled);
    }

    @Override
    public void onReady(String token) {
        InMemoryTokenStorage.a(token);
    }

    // sRGB transfer function: encoded component to linear, keeping the sign of the input
    @Override
    public double toLinear(double num) {
        // Works on the magnitude so that negative inputs mirror positive ones, and copySign
        // restores the sign at the end.
        double magnitude = num;
        if (num < 0.0) {
            magnitude = -num;
        }
        // At 0.5 the power branch gives about 0.214 and -0.5 gives about -0.214; at 0.02, below
        // the 0.04045 threshold, the linear branch gives 0.02 × 0.07739938 ≈ 0.00155.
        return Math.copySign(magnitude >= 0.04045
                ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                : magnitude * 0.07739938080495357, num);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
