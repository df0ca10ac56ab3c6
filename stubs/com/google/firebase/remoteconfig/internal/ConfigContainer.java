// Stands in for Firebase Remote Config (not served): a fetched set of values (here always empty).
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
