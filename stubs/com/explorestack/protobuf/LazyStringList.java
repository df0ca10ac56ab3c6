// Stand-in for the repackaged protobuf LazyStringList (Appodeal's com.explorestack.protobuf).
package com.explorestack.protobuf;

public interface LazyStringList {
    Object getRaw(int index);
}
