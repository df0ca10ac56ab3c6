// Stand-in for an IronSource SDK-internal class under its shrunk name: only the static `d` the app's dispatcher calls (runs the given task).
package com.ironsource;

public class lk_2 {
    public static void d(lk_2 target, Runnable task) {
        task.run();
    }
}
