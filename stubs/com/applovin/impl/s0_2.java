// Stand-in for an AppLovin SDK internal event type (R8 name s0_2) and its listener a_2, passed through app bridges.
package com.applovin.impl;

public class s0_2 {
    public interface a_2 {
    }
}
