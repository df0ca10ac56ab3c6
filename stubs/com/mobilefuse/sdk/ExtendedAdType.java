// Stand-in for MobileFuse's ExtendedAdType.
package com.mobilefuse.sdk;

public enum ExtendedAdType {
}
