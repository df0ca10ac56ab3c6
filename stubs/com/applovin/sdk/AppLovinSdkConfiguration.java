// Stand-in for AppLovin's AppLovinSdkConfiguration (handed to the init listener; nothing is read from it).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
