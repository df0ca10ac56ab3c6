// Stand-in for WorkManager's internal Logger under its shrunk name: the calls an app dispatcher branch makes.
package androidx.work;

public class q_2 {
    public static final q_2 INSTANCE = new q_2();

    public static q_2 d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
    }
}
