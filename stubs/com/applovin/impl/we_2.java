// Stand-in for an AppLovin SDK internal callback interface (R8 name we_2) implemented by an app bridge.
package com.applovin.impl;

public interface we_2 {
    interface a_2 {
        Object a(Object value);
    }
}
