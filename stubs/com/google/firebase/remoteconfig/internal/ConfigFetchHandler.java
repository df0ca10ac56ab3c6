// Stands in for Firebase Remote Config (not served): its fetch handler; the code reads only k and FetchResponse.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static final int[] k = new int[0];

    public static class FetchResponse {
    }
}
