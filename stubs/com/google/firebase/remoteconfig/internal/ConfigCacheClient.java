// Stands in for Firebase Remote Config (not served): its cache of fetched values, which stays empty.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    public Task<ConfigContainer> b() {
        return Tasks.forResult(null);
    }
}
