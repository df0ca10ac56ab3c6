package ads;

import controller.PlaybackController;

/**
 * Cue points (ms) of the ad breaks: at a call cue the ad is requested, at the show cue of the
 * same index it is shown. isWithinCuePoint leaves in cueIndex the index of the cue it matched,
 * or -1.
 */
public class AdSchedule {

    /** How long after a cue point the position still counts as at the cue, one progress tick. */
    public static final long CUE_WINDOW_MS = 1000;

    public final PlaybackController controller;
    public long[] callCuePoints = new long[0];
    public long[] showCuePoints = new long[0];
    public boolean adCallArmed = true;
    public boolean adShowArmed = true;
    public int cueIndex = -1;

    public AdSchedule(PlaybackController controller) {
        this.controller = controller;
    }

    public boolean isWithinCuePoint(long[] cuePoints, long position) {
        for (int i = 0; i < cuePoints.length; i++) {
            if (position >= cuePoints[i] && position < cuePoints[i] + CUE_WINDOW_MS) {
                cueIndex = i < showCuePoints.length ? i : -1;
                return true;
            }
        }
        cueIndex = -1;
        return false;
    }
}
