// Stand-in for WorkManager's internal DelayMetCommandHandler under its shrunk name: the members an app dispatcher branch uses.
package androidx.work.impl.background.systemalarm;

import k7.l_2;
import l7.d0_2;

public class c_2 {
    public static String o;

    public int i;
    public l_2 d;
    public Object n;
    public Dispatcher f;

    public void d() {
    }

    public static class Dispatcher {
        public Processor f;
        public d0_2 d;
    }

    public static class Processor {
        public boolean j(Object token, Object runtimeExtras) {
            return false;
        }
    }
}
