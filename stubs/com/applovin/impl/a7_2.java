// Stand-in for an AppLovin SDK internal class; only its nested listener type is used.
package com.applovin.impl;

public class a7_2 {
    public interface a_2 {
        void a();
    }
}
