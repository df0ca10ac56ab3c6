// Stands in for Firebase Remote Config (not served): its component registrar; the code calls only its internal factory a(...).
package com.google.firebase.remoteconfig;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class RemoteConfigRegistrar {
    public static Object a(Qualified qualified, ComponentContainer container) {
        return FirebaseRemoteConfig.b();
    }
}
