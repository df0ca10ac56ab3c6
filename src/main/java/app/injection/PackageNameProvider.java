/*
 * Returns the application's package name on each get. It first logs the name at debug level
 * through Timber and fails with NullPointerException if the name is null.
 */
package app.injection;

import android.app.Application;
import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import timber.log.Timber;

public final class PackageNameProvider implements Factory<String> {
    public final ApplicationModule module;
    public final Provider<Application> applicationProvider;

    public PackageNameProvider(ApplicationModule applicationModule, Provider<Application> applicationProvider) {
        module = applicationModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final String get() {
        Context context = applicationProvider.get();

        module.getClass();

        // The name is wrapped in an array to serve as Timber.d's varargs format arguments, so "%s"
        // is filled with the package name.
        Object[] packageName = {context.getPackageName()};
        Timber.d("%s", packageName);

        String packageName0 = context.getPackageName();
        Preconditions.checkNotNullFromProvides(packageName0);
        return packageName0;
    }

}
