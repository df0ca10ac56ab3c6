// Stand-in for a Sentry Android activity-lifecycle lambda (R8 name b_2) reached from an app lambda group.
package io.sentry.android.core;

import android.app.Activity;

public class b_2 {
    public b_2 a;

    public void a(Activity activity) {
    }

    public void e() {
    }
}
