// Stands in for the Facebook SDK's CodelessManager; the code calls only its internal a(...).
package com.facebook.appevents.codeless;

public class CodelessManager {
    public static void a(String applicationId) {
    }
}
