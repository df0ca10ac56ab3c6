// Stands in for Firebase Installations' registrar; the code calls only its internal factory a(...).
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

public class FirebaseInstallationsRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
