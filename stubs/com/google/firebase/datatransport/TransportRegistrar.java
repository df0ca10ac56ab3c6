// Stands in for Firebase datatransport's registrar; the code calls only its internal factory a(...).
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;

public class TransportRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
