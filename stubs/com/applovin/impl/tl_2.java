// Stand-in for an AppLovin SDK internal value type passed through the app's callback bridges.
package com.applovin.impl;

public class tl_2 {
}
