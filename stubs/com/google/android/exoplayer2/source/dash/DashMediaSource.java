// Stand-in for ExoPlayer's DashMediaSource (exoplayer-dash is not on the class path): only the shrunk members an app dispatcher branch uses.
package com.google.android.exoplayer2.source.dash;

public class DashMediaSource {
    public static int T;

    public void i0() {
    }
}
