/*
 * Groups small static helpers with a callback object that implements several callback interfaces.
 * The static helpers merge protobuf Structs, append a map and a string to a builder, and store a
 * boolean preference under a string-resource key. On an instance, accept logs a Throwable as a
 * notification-deletion error, apply dispatches to library helpers by kind, onNegativeClick
 * forwards to a library preset, and get builds a new OkHttpClient.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.applovin.impl.pe_2;
import com.applovin.impl.tl_2;
import com.explorestack.protobuf.Struct;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.paypal.pyplcheckout.ui.utils.DialogPresets;

import java.util.Map;

import okhttp3.OkHttpClient;
import timber.log.Timber;
import androidx.paging.PagedList;

/**
 * Callback shared by several call sites. The {@code kind} field selects what
 * {@link #apply(Object)} does; the other callbacks behave the same for every kind.
 */
public final class MultiCallback implements io.reactivex.functions.Consumer, jf.v_2, androidx.arch.core.util.Function, DialogMaker.NegativeClickListener, vc.b_2 {

    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    public static Struct mergeStructs(Struct a, Struct b) {
        // Copies a into a new builder, merges b into it, and builds with buildPartial, which skips
        // the initialization check that build() performs.
        return Struct.newBuilder(a).mergeFrom(b).buildPartial();
    }

    public static String appendToBuilder(StringBuilder builder, Map extraBy, String s) {
        // The map is appended through its toString form and then s; the returned string is the
        // builder's whole content, including anything it held before.
        builder.append(extraBy);
        builder.append(s);
        return builder.toString();
    }

    public static void putBooleanResource(Context context, int keyResId, SharedPreferences.Editor editor, boolean value) {
        // apply() writes the edit asynchronously; the key is the string behind keyResId.
        editor.putBoolean(context.getString(keyResId), value).apply();
    }

    @Override
    public void accept(Object t) {
        // Expects a Throwable; any other value fails the cast.
        Throwable error = (Throwable) t;
        PagedList.Config config = HomeFragment2.REQUEST_CONFIG;
        Timber.e(error, "Error deleting notification", new Object[0]);
    }

    @Override
    public Object apply(Object o) {
        tl_2 value = (tl_2) o;
        switch (kind) {
            case 3:
                // Kind 3 uses pe_2.i; every other kind uses the static S helper of the ad class.
                return pe_2.i(value);
            default:
                return com.applovin.impl.sdk.ad.b_2.S(value);
        }
    }

    @Override
    public void onNegativeClick(DialogMaker dialogMaker) {
        DialogPresets.d(dialogMaker);
    }

    @Override
    public void b(String s, long j, long j2, long j3) {
        int code = BaseActivity.CODE;
    }

    @Override
    public Object get() {
        // Each call returns a new OkHttpClient instead of a shared one.
        return new OkHttpClient();
    }
}
