// Stand-in for an IronSource SDK-internal type under its shrunk name (only passed through the app's dispatcher).
package com.ironsource;

public class tn_2 {
}
