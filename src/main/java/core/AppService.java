package core;

import android.content.Context;

import config.AdConfigProvider;
import util.ErrorGenerator;

/** The app service: the application context, the settings and an error generator. */
public class AppService {

    public final Context context;
    public final AdConfigProvider settingsManager;
    public final ErrorGenerator errorGenerator;

    public AppService(Context context, AdConfigProvider settingsManager, ErrorGenerator errorGenerator) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.errorGenerator = errorGenerator;
    }
}
