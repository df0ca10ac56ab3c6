package app.injection;

import android.app.Application;
import android.content.Context;

public final class PackageNameProvider implements ct.d_2 {
    public final ApplicationModule module;
    public final bv.a_2<Application> applicationProvider;

    public PackageNameProvider(ApplicationModule applicationModule, bv.a_2<Application> applicationProvider) {
        module = applicationModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        Context context = applicationProvider.get();

        module.getClass();

        Object[] packageName = {context.getPackageName()};
        // The name is passed as an argument to "%s", so a percent sign in it is not read as a
        // format specifier.
        w20.a_2.a.f("%s", packageName);

        // Read again for the return value.
        String packageName0 = context.getPackageName();
        com.vungle.warren.utility.z_2.d(packageName0);
        return packageName0;
    }

}
