/*
 * Builds a new AppService on each get from the application context, a fresh ErrorGenerator and the
 * AdConfigProvider that ApplicationModule.getConfigProvider returns for the application.
 */
package app.injection;

import android.app.Application;
import android.content.Context;

import core.AppService;
import config.AdConfigProvider;
import util.ErrorGenerator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppServiceProvider implements Factory<AppService> {
    public final ApplicationModule module;
    public final Provider<Application> applicationProvider;

    public AppServiceProvider(ApplicationModule applicationModule, Provider<Application> applicationProvider) {
        module = applicationModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final AppService get() {
        Application application = applicationProvider.get();

        module.getClass();
        // AppService receives the application context, not the Application itself; the Application
        // is passed only to getConfigProvider.
        Context context = application.getApplicationContext();

        ErrorGenerator errorGenerator = new ErrorGenerator();

        AdConfigProvider configProvider = ApplicationModule.getConfigProvider(application);

        AppService adHelper = new AppService(context, configProvider, errorGenerator);
        return adHelper;
    }

}
