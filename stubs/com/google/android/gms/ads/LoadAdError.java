// Stand-in for Google Mobile Ads' LoadAdError.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
