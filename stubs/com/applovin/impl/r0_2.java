// Stand-in for an AppLovin SDK internal class (R8 name r0_2): only the static lambda bodies (h, n, N) app code calls.
package com.applovin.impl;

public class r0_2 {
    public static void h(s0_2.a_2 listener, s0_2 event) {
    }

    public static void n(s0_2.a_2 listener, Exception error, s0_2 event) {
    }

    public static void N(r0_2 target) {
    }
}
