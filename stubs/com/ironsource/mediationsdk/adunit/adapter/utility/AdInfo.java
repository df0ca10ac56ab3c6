// Stand-in for LevelPlay's AdInfo.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
