package speed;

import android.content.Context;

import com.alsavex.alaelnet.R;

/**
 * The playback speeds the player offers, slowest first.
 */
public enum PlaybackSpeed {
    SPEED_0_25(0.25f),
    SPEED_0_5(0.5f),
    SPEED_0_75(0.75f),
    SPEED_NORMAL(1.0f),
    SPEED_1_25(1.25f),
    SPEED_1_5(1.5f),
    SPEED_2(2.0f);

    public final float speedValue;

    PlaybackSpeed(float speedValue) {
        this.speedValue = speedValue;
    }

    public String getText(Context context) {
        return this == SPEED_NORMAL ? context.getString(R.string.speed_normal) : speedValue + "x";
    }

    public static PlaybackSpeed[] getAllPlaybackSpeedEnums() {
        return values();
    }

    /** The position of the speed in the list; the normal speed's when none matches. */
    public static int getPlaybackSpeedPositionBySpeedValue(float speedValue) {
        PlaybackSpeed[] speeds = values();
        for (int i = 0; i < speeds.length; i++) {
            if (speeds[i].speedValue == speedValue) {
                return i;
            }
        }
        return SPEED_NORMAL.ordinal();
    }
}
