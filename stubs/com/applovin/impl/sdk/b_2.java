// Stand-in for an AppLovin SDK internal class; only its static lambda body a(b_2) is called.
package com.applovin.impl.sdk;

public class b_2 {
    public static void a(b_2 target) {
    }
}
