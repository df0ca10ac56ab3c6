// Stand-in for Unity Ads' LoadOperationState: only the shrunk static `a` that the app's dispatcher calls (no-op here).
package com.unity3d.services.ads.operation.load;

public class LoadOperationState {
    public static void a(LoadOperationState state) {}
}
