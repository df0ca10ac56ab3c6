// Stands in for the Facebook SDK's GraphRequestBatch callback types.
package com.facebook;

public class GraphRequestBatch {
    public interface Callback {
    }

    public interface OnProgressCallback extends Callback {
    }
}
