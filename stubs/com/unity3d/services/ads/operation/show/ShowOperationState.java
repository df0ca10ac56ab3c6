// Stand-in for Unity Ads' ShowOperationState: only the shrunk static `a` that the app's dispatcher calls (no-op here).
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void a(ShowOperationState state) {}
}
