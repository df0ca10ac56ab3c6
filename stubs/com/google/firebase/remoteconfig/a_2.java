// Stand-in for Firebase Remote Config's internal activate continuation: activates nothing (no fetched values).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class a_2 implements Continuation {
    public final Object a;
    public final Task b;
    public final Task c;

    public a_2(Object remoteConfig, Task fetched, Task active) {
        this.a = remoteConfig;
        this.b = fetched;
        this.c = active;
    }

    @Override
    public final Object then(Task task) {
        return Tasks.forResult(Boolean.FALSE);
    }
}
