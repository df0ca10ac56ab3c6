package app.injection;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import compat.OptionalCompat;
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
        PackageManager packageManager0 = context.getPackageManager();

        // Installed apps are tested against these names by PackageFilter; the first accepted one
        // is what get() hands back.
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

        int version = Build.VERSION.SDK_INT;
        // Stream needs API 24, so older devices always get null without any package lookup.
        if (version >= 24) {
            List installedApplications = packageManager0.getInstalledApplications(PackageManager.GET_META_DATA);
            Stream stream = installedApplications.stream();

            Stream filter = stream.filter(new PackageFilter(packages));
            // findFirst follows the order getInstalledApplications returns, not the order of the
            // list above.
            Optional optional = filter.findFirst();

            Object packageInfo = OptionalCompat.unwrap(optional);
            return packageInfo;
        }
        return null;
    }

}
