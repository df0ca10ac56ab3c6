/*
 * Go-pro button of the premium dialog. It opens SettingsActivity from the player activity, then
 * dismisses the dialog it was given.
 */
package clicks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alsavex.alaelnet.ui.settings.SettingsActivity;

import playback.listeners.PlayerActivityInterface;

/**
 * The go-pro button of the player's premium dialog: opens the settings, then dismisses the dialog.
 */
public final class GoProClickListener implements View.OnClickListener {

    public final int kind;
    public final PlayerActivityInterface activity;
    public final Dialog dialog;

    public GoProClickListener(int kind, PlayerActivityInterface activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
        // The dialog is dismissed after settings are started, so it is no longer showing when the
        // user comes back.
        dialog.dismiss();
    }
}
