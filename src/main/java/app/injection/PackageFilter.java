package app.injection;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;

import compat.OptionalCompat;

/** Accepts the installed apps whose package name is on the list. */
public final class PackageFilter implements Predicate {

    public final List packages;

    public PackageFilter(List packages) {
        this.packages = packages;
    }

    @Override
    public boolean test(Object info) {
        return packages.contains(((ApplicationInfo) info).packageName);
    }

    /** The first installed app that a PackageFilter of packages accepts, or null. */
    @Nullable
    public static Object firstInstalled(Context context, List packages) {
        PackageManager packageManager0 = context.getPackageManager();
        int version = Build.VERSION.SDK_INT;
        // Stream needs API 24, so older devices always get null without any package lookup.
        if (version >= 24) {
            List installedApplications = packageManager0.getInstalledApplications(PackageManager.GET_META_DATA);
            Stream stream = installedApplications.stream();

            Stream filter = stream.filter(new PackageFilter(packages));
            // findFirst follows the order getInstalledApplications returns, not the order of the
            // list.
            Optional optional = filter.findFirst();

            Object packageInfo = OptionalCompat.unwrap(optional);
            return packageInfo;
        }
        return null;
    }
}
