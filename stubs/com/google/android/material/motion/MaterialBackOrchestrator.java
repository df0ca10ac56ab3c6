// Stands in for Material's back-gesture orchestrator (newer than the served material 1.4.0); a(bool) is its shrunk start-listening body.
package com.google.android.material.motion;

public class MaterialBackOrchestrator {
    public void a(boolean priority) {
    }
}
