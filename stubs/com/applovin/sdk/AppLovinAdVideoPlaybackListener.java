// Stand-in for AppLovin's AppLovinAdVideoPlaybackListener (only named as a cast target by the app).
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
