// Stands in for Firebase Remote Config (not served): its settings object.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public FirebaseRemoteConfigSettings(Builder builder) {
    }

    public static class Builder {
        // setMinimumFetchIntervalInSeconds
        public Builder a(long seconds) {
            return this;
        }
    }
}
