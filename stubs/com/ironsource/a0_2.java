// Stand-in for an IronSource SDK-internal interface under its shrunk name, as the app's bridge class implements it.
package com.ironsource;

public interface a0_2 {
    x_2 a(y_2 input);
}
