/*
 * Small helpers. The static methods move a path to a horizontal offset, write two ints to a
 * Parcel, and log two concatenated strings. The two callbacks log a notifications fetch error and
 * forward a feature-manager result to a static helper.
 */
package app.ui.listeners;

import android.os.Parcel;

import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;

import io.reactivex.functions.Consumer;
import graphics.PathBuilder;
import timber.log.Timber;

public final class UtilityCallbacks implements Consumer, FeatureManager.Callback
{
    public static void applyScrollOffset(PathBuilder builder, float v) {
        builder.moveTo(v, 0.0f);
    }
    
    public static void writeIntPair(Parcel parcel, int intValue, final Integer n) {
        parcel.writeInt(intValue);
        // Unboxing n throws a NullPointerException if n is null. The plain int is written first,
        // so a reader must read the two values in the same order.
        parcel.writeInt(n);
    }
    
    public static void logConcatenated(final String s, final String s2, final com.applovin.impl.sdk.n_2 logger, final String s3) {
        // s3 is passed first and the joined s + s2 second.
        logger.a(s3, new StringBuilder(s).append(s2).toString());
    }
    
    @Override
    public void accept(final Object o) {
        Throwable e = (Throwable) o;
        Object[] args = new Object[0];
        Timber.e(e, "Error fetching notifications", args);
    }
    
    @Override
    public void onCompleted(final boolean b) {
        AppEventsManager$start$1.g(b);
    }
}
