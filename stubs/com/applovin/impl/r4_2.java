// Stand-in for an AppLovin SDK internal callback interface (accept of one value).
package com.applovin.impl;

public interface r4_2 {
    void accept(Object obj);
}
