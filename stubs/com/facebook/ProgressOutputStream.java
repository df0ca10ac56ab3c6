// Stands in for the Facebook SDK's ProgressOutputStream; the code calls only its internal a(...).
package com.facebook;

public class ProgressOutputStream {
    public static void a(GraphRequestBatch.OnProgressCallback callback, ProgressOutputStream stream) {
    }
}
