package app.injection;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/** The first installed traffic-capture (sniffer) app, found as RootAppProvider finds a root app. */
public final class SnifferAppProvider implements Factory {
    public final ApplicationModule module;
    public final Provider<Application> applicationProvider;

    public SnifferAppProvider(ApplicationModule applicationModule, Provider<Application> applicationProvider) {
        super();
        module = applicationModule;
        this.applicationProvider = applicationProvider;
    }

    // the first installed app from the list below, or null
    @Override
    @Nullable
    public final Object get() {
        Context context = applicationProvider.get();

        module.getClass();
        List packages = Arrays.asList(new String[]{
                "com.guoshi.httpcanary",
                "app.greyshirts.sslcapture",
                "com.minhui.networkcapture",
                "com.emanuelef.remote_capture"
        });

        return PackageFilter.firstInstalled(context, packages);
    }

}
