// Stand-in for an AppLovin SDK internal ad class; only its static lambda bodies (I, z, K, A, S, L, U, W) are called.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl_2;

public class b_2 {
    public static Object I(tl_2 value) {
        return value;
    }

    public static Object z(b_2 ad, tl_2 value) {
        return value;
    }

    public static Object K(b_2 ad, tl_2 value) {
        return value;
    }

    public static Object A(b_2 ad, tl_2 value) {
        return value;
    }

    public static Object S(tl_2 value) {
        return value;
    }

    public static Object L(b_2 ad, tl_2 value) {
        return value;
    }

    public static Object U(b_2 ad, tl_2 value) {
        return value;
    }

    public static Object W(b_2 ad, tl_2 value) {
        return value;
    }
}
