// Stands in for the Facebook SDK's FeatureManager callback type.
package com.facebook.internal;

public class FeatureManager {
    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
