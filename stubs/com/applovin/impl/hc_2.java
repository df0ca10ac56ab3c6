// Stand-in for an AppLovin SDK internal event-listener interface (R8 name hc_2) implemented by app bridges.
package com.applovin.impl;

public interface hc_2 {
    interface a_2 {
        void a(Object event);
    }
}
