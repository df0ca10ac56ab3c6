package dialogs;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.exoplayer2.Player;

import java.lang.ref.WeakReference;

/**
 * Holds what the playback speed dialog works on: the player screen, its player and the dialog
 * while it is open.
 */
public class SpeedController {

    public WeakReference<Activity> activityRef;
    public WeakReference<Player> playerRef;
    public Dialog dialog;

    /** One entry of the speed setting. */
    public static class SpeedOption {
    }
}
