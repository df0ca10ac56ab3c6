// Stand-in for MobileFuse's internal Callback.
package com.mobilefuse.sdk.internal;

public interface Callback<T> {
    void call(T value);
}
