package app.injection;

import android.content.pm.ApplicationInfo;

import java.util.List;
import java.util.function.Predicate;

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
}
