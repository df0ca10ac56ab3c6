// Stand-in for an Appodeal SDK-internal type under its shrunk name (only cast to by the app's dispatcher).
package com.appodeal.ads;

public class p_2 {
}
