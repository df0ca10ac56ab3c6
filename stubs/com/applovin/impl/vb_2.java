// Stand-in for an internal class of the AppLovin SDK under its shrunk name: only its callback interface b_2 is implemented by app code.
package com.applovin.impl;

public class vb_2 {
    public interface b_2<T> {
        void a(T value);
    }
}
