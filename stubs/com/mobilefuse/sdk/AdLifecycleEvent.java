// Stand-in for MobileFuse's AdLifecycleEvent.
package com.mobilefuse.sdk;

public enum AdLifecycleEvent {
}
