// Stand-in for an AppLovin SDK internal mediation class (R8 name fi_2) passed through an app bridge.
package com.applovin.impl;

public class fi_2 {
}
