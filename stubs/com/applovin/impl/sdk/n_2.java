// Stand-in for the AppLovin SDK's internal logger; the code calls only a(tag, message).
package com.applovin.impl.sdk;

public class n_2 {
    public void a(String tag, String message) {
    }
}
