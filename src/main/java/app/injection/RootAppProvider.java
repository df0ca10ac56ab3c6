/*
 * Checks the device for a fixed set of package names by passing that list and the application
 * context to PackageFilter.firstInstalled, and returns its result as is. Because Factory is raw
 * here, callers receive an Object and must cast it.
 */
package app.injection;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RootAppProvider implements Factory {
    public final ApplicationModule module;
    public final Provider<Application> applicationProvider;

    public RootAppProvider(ApplicationModule applicationModule, Provider<Application> applicationProvider) {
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

        // Arrays.asList gives a fixed-size list backed by the array; it can be read but not grown
        // or shrunk.
        List packages = Arrays.asList(new String[]{
                "com.thirdparty.superuser",
                "org.adaway",
                "eu.chainfire.supersu",
                "com.noshufou.android.su",
                "com.koushikdutta.superuser",
                "com.zachspong.temprootremovejb",
                "com.ramdroid.appquarantine",
                "com.topjohnwu.magisk"
        });

        return PackageFilter.firstInstalled(context, packages);
    }

}
