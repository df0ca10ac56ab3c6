package base;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import playback.listeners.PlayerActivityInterface;

/**
 * Opens the device's cast screen, to send playback to a TV.
 */
public final class CastClickListener implements View.OnClickListener {

    public final PlayerActivityInterface activity;

    public CastClickListener(PlayerActivityInterface activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
    }
}
