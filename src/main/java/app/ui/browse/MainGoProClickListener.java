package app.ui.browse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alsavex.alaelnet.ui.settings.SettingsActivity;

import app.ads2.MainPlaybackScreen;

/**
 * The go-pro button of the player's watch-to-unlock dialog: it opens the settings screen (where
 * plans are offered) and closes the dialog.
 */
public final class MainGoProClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Dialog dialog;

    public MainGoProClickListener(int kind, Object owner, Dialog dialog) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MainPlaybackScreen screen = ((MainPlaybackScreen.MainPlaybackCallback) owner).screen;
        screen.context.startActivity(new Intent(screen.context, SettingsActivity.class));
        dialog.dismiss();
    }
}
