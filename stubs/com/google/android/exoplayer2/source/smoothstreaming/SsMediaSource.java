// Stand-in for ExoPlayer's SsMediaSource (exoplayer-smoothstreaming is not on the class path): only the shrunk members an app dispatcher branch uses.
package com.google.android.exoplayer2.source.smoothstreaming;

public class SsMediaSource {
    public static int D;

    public void g0() {
    }
}
