// Stand-in for an AppLovin SDK internal class (R8 name ye_2): only the static lambda body b(value) an app bridge calls.
package com.applovin.impl;

public class ye_2 {
    public static Object b(Long value) {
        return value;
    }
}
