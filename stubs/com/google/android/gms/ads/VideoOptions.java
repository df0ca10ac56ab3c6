// Stand-in for Google Mobile Ads' VideoOptions (defaults only).
package com.google.android.gms.ads;

public final class VideoOptions {
    public static final class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
