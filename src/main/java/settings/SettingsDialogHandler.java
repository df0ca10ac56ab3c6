package settings;

import android.content.Context;

import com.alsavex.alaelnet.ui.settings.SettingsActivity;

/**
 * Opens the settings screen's account dialogs; they are built on the screen's context and their
 * results go back to the screen.
 */
public class SettingsDialogHandler {
    public final SettingsActivity activity;
    public final Context context;

    public SettingsDialogHandler(SettingsActivity activity) {
        this.activity = activity;
        this.context = activity;
    }
}
