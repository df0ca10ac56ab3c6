// Stands in for Firebase Remote Config (not served): fetches nothing and holds no values, so the app keeps its defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public final Executor c = TaskExecutors.MAIN_THREAD;
    public final ConfigCacheClient d = new ConfigCacheClient();
    public final ConfigCacheClient e = new ConfigCacheClient();

    public static synchronized FirebaseRemoteConfig b() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    // fetchAndActivate: completes with nothing activated
    public Task<Boolean> a() {
        return Tasks.forResult(false);
    }

    public Task<Void> d(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public String getString(String key) {
        return "";
    }

    public String c(String key) {
        return getString(key);
    }
}
