// Stand-in for an AppLovin SDK internal class (R8 name pe_2): only the static lambda body i(value) an app bridge calls.
package com.applovin.impl;

public class pe_2 {
    public static Object i(tl_2 value) {
        return value;
    }
}
