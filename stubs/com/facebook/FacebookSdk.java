// Stands in for the Facebook SDK's FacebookSdk; the code calls only its internal f(...).
package com.facebook;

public class FacebookSdk {
    public static void f(boolean enabled) {
    }
}
