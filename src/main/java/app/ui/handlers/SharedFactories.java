/*
 * Collects unrelated single-method implementations and static helpers behind one class. The
 * helpers cover protobuf size arithmetic, a trimmed substring, and recording a throwable before
 * returning a StringBuilder. The class also looks up an optional FLAC extractor constructor by
 * reflection, passes a Boolean through as a predicate, and reports the target SDK version. Several
 * factories and listeners each forward to a single static call elsewhere.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;

import com.applovin.impl.o2_2;
import com.applovin.impl.qh_2;
import com.explorestack.protobuf.GeneratedMessageV3;
import com.explorestack.protobuf.LazyStringList;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.explorestack.protobuf.CodedOutputStream;
import com.ironsource.i9_2;
import com.paypal.pyplcheckout.data.api.interfaces.Progression;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.data.api.interfaces.VmLogoutListener;
import com.paypal.pyplcheckout.data.model.DebugConfigManager;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class SharedFactories implements io.reactivex.functions.Predicate, o2_2.a_2, Bundleable.Creator,
        LibraryVersionComponent.VersionExtractor<Context>,
        ComponentFactory, VmLogoutListener, SDKInterceptor, com.criteo.publisher.s_2.a_2 {

    public static int sumSizes(int base, int typedTagsSize, int varIntSize, int bitsSize) {
        // Only base is measured here, as an unsigned varint; the other three values must already
        // be byte counts. For example, base 300 needs 9 bits and so takes 2 bytes, and with 1, 3
        // and 4 the sum is 10.
        return CodedOutputStream.computeUInt32SizeNoTag(base) + typedTagsSize + varIntSize + bitsSize;
    }

    public static int computeStringListSize(LazyStringList taggedFieldList, int typedTagsSize, int accum) {
        // typedTagsSize is used as an index. The raw element at that position, String or
        // ByteString, is sized with its length prefix: a three-byte element adds 1 + 3 = 4 to
        // accum.
        return GeneratedMessageV3.computeStringSizeNoTag(taggedFieldList.getRaw(typedTagsSize)) + accum;
    }

    public static String substringTrimmed(int charactersTrimmed, int n, String phoneNumberAsString) {
        // Drops n characters from the front and charactersTrimmed from the end. "abcdef" with n 1
        // and 2 trimmed gives "bcd". The call throws if n is negative or exceeds length minus
        // charactersTrimmed.
        return phoneNumberAsString.substring(n, phoneNumberAsString.length() - charactersTrimmed);
    }

    public static StringBuilder newLoggedBuilder(String str, Throwable t) {
        // The throwable goes to i9_2.d().a before the builder exists, so it is passed on even if
        // the caller never uses the returned builder.
        i9_2.d().a(t);
        return new StringBuilder(str);
    }

    @Override
    public o2_2 a(Bundle bundle) {
        return qh_2.f_2.b(bundle);
    }

    public Constructor b() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Constructor constructor;
        // A missing FlacLibrary class is not caught here. ClassNotFoundException reaches the
        // caller, as do the reflection exceptions declared on the method.
        Class<?> flacLibraryClass = Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary");
        // isAvailable is static, so it is invoked with a null receiver. Boolean.TRUE.equals also
        // covers a null or non-Boolean return, which yields a null constructor.
        if (Boolean.TRUE.equals(
                flacLibraryClass.getMethod("isAvailable").invoke(/* obj= */ null))) {
            Class<?> extractorClass = Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor");
            // asSubclass throws ClassCastException if FlacExtractor is not an Extractor. The
            // constructor looked up is the one taking a single int.
            constructor = extractorClass.asSubclass(Extractor.class).getConstructor(int.class);
        } else {
            constructor = null;
        }
        return constructor;
    }

    @Override
    public boolean test(Object o) {
        // An unboxing cast: a null item throws NullPointerException and a non-Boolean item throws
        // ClassCastException.
        return (boolean) o;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return MediaItem.RequestMetadata.CREATOR.fromBundle(bundle);
    }

    @Override
    public Object a_6() {
        // Each call returns a fresh instance; nothing is cached.
        return new com.criteo.publisher.m0.b_2.f_2();
    }

    @Override
    public String extract(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        // Missing application info yields an empty string; otherwise the target SDK level is given
        // as decimal text, for example "33".
        return appInfo != null ? String.valueOf(appInfo.targetSdkVersion) : "";
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        return FirebaseInstallationsRegistrar.a(componentContainer);
    }

    @Override
    public void intercept(Progression progression, SDKInterceptFinishListener listener) {
        DebugConfigManager.d(progression, listener);
    }

    @Override
    public void onTaskCompleted() {
        MainPaysheetViewModel.u();
    }
}
