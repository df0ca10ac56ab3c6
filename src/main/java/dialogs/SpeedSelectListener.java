/*
 * Handles a pick in the playback speed dialog. which is the index of the picked row and selects
 * from both lists, so each list needs an entry for every row the dialog shows.
 */
package dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.exoplayer2.Player;

import java.util.List;

import playback.listeners.PlayerActivityInterface;
import uimodel.PlayerUiModel;

/**
 * Plays at the chosen speed, shows its label on the player and closes the dialog. speeds and
 * labels are parallel lists.
 */
public final class SpeedSelectListener implements DialogInterface.OnClickListener {

    public final SpeedController controller;
    public final List<Float> speeds;
    public final List<String> labels;

    public SpeedSelectListener(SpeedController controller, List<Float> speeds, List<String> labels) {
        this.controller = controller;
        this.speeds = speeds;
        this.labels = labels;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The player and the screen are held weakly. If either is gone, its step is skipped and
        // the dialog still closes.
        Player player = controller.playerRef != null ? controller.playerRef.get() : null;
        if (player != null) {
            player.setPlaybackSpeed(speeds.get(which));
        }
        Activity activity = controller.activityRef != null ? controller.activityRef.get() : null;
        // Only a screen that implements the player interface gets the label, and its itemModel is
        // taken to be a PlayerUiModel.
        if (activity instanceof PlayerActivityInterface) {
            ((PlayerUiModel) ((PlayerActivityInterface) activity).itemModel).speedLabel.set(labels.get(which));
        }
        dialog.dismiss();
    }
}
