// Stand-in for Vungle's AdConfig (play options; the callers only pass the defaults).
package com.vungle.warren;

public class AdConfig {
}
