// Stand-in for an IronSource SDK-internal type under its shrunk name (result type of a0_2.a).
package com.ironsource;

public class x_2 {
}
