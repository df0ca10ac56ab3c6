package com.applovin.impl;

/** Message building shared by the bundle readers: the prefix followed by the value. */
public final class ey_2 {
    public static String d(int value, String prefix) {
        return prefix + value;
    }
}
