// Stand-in for an IronSource SDK-internal type under its shrunk name (only cast to by the app's dispatcher).
package com.ironsource;

public class zp_2 {
}
