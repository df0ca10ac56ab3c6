package app.settings.listeners;

import android.content.DialogInterface;

import com.alsavex.alaelnet.ui.settings.SettingsActivity;

import java.util.List;

/** Aspect-ratio chooser of the settings: keeps the picked position (0 default, 4:3, 16:9, fullscreen, zoom) for the player. */
public final class AspectRatioSelectListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final List<String> labels;

    public AspectRatioSelectListener(SettingsActivity activity, List<String> labels) {
        this.activity = activity;
        this.labels = labels;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.preferences.edit().putInt("aspect_ratio", which).apply();
        dialog.dismiss();
    }
}
