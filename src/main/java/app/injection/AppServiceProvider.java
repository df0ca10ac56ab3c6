package app.injection;

import android.app.Application;
import android.content.Context;

import core.AppService;
import settings.AdConfigProvider;
import util.ErrorGenerator;

public final class AppServiceProvider implements ct.d_2 {
    public final ApplicationModule module;
    public final bv.a_2<Application> applicationProvider;

    public AppServiceProvider(ApplicationModule applicationModule, bv.a_2<Application> applicationProvider) {
        module = applicationModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        // The Application is fetched before the module null check.
        Application application = applicationProvider.get();

        module.getClass();
        Context context = application.getApplicationContext();

        ErrorGenerator errorGenerator = new ErrorGenerator();

        // The config provider is derived from the Application. AppService gets the application
        // context and a fresh ErrorGenerator on every call.
        AdConfigProvider configProvider = ApplicationModule.getConfigProvider(application);

        AppService adHelper = new AppService(context, configProvider, errorGenerator);
        return adHelper;
    }

}
