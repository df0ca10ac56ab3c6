// Stand-in for an AppLovin SDK internal ad-view class (R8 name b_2), only named as a cast target by app code.
package com.applovin.impl.adview;

public class b_2 {
}
