// Stand-in for Wortise's AdError.
package com.wortise.ads;

public class AdError {
}
