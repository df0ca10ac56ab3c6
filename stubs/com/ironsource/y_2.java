// Stand-in for an IronSource SDK-internal type under its shrunk name (argument type of a0_2.a).
package com.ironsource;

public class y_2 {
}
