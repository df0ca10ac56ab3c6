package app.injection;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;

import cache.FragmentViewCache;
import function.FunctionAdapter;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MiscValueProvider implements Factory {

    public final int kind;

    public final Object source;

    public MiscValueProvider(Object source, int i) {
        kind = i;
        this.source = source;
    }

    @Override
    public final Object get() {
        // kind fixes the type of source: 0 and 1 need an ApplicationModule, anything else a Provider
        // whose value must be a Function1.
        switch (kind) {
            case 0:
                ((ApplicationModule) source).getClass();
                // Always false.
                Boolean bool = false;

                return bool;
            case 1:
                ((ApplicationModule) source).getClass();
                // the value is unused; only the read of the static field remains
                OkHttpClient client = FragmentViewCache.client;

                // The input bytes are UTF-8, but the decoded bytes become a String in the platform
                // default charset.
                String decoded = new String(Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                return decoded;
            default:
                Provider supplier = (Provider) source;
                Function1 function1 = (Function1) supplier.get();
                FunctionAdapter functionAdapter = new FunctionAdapter(function1);
                return functionAdapter;
        }
    }

}
