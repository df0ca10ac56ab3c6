// Stand-in for WorkManager's internal WorkTimer under its shrunk name: the members an app dispatcher branch uses.
package l7;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

import k7.l_2;

public class d0_2 {
    public static String e;

    public final Object d = new Object();
    public final Map b = new HashMap();
    public final Map c = new HashMap();
    public Scheduler a;

    public void a(l_2 workId) {
    }

    public static class Scheduler {
        public Handler a;
    }

    public static class b_2 implements Runnable {
        public final d0_2 timer;
        public final l_2 workId;

        public b_2(d0_2 timer, l_2 workId) {
            this.timer = timer;
            this.workId = workId;
        }

        @Override
        public void run() {
        }
    }
}
