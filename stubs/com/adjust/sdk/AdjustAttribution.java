// Stand-in for Adjust's AdjustAttribution: the attribution value the app's forwarder passes on.
package com.adjust.sdk;

public class AdjustAttribution {
}
