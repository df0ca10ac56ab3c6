// Stands in for the Facebook SDK's AnalyticsUserIDStore; the code calls only its internal b(...).
package com.facebook.appevents;

public class AnalyticsUserIDStore {
    public static void b(String userId) {
    }
}
