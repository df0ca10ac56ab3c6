package settings;

import android.content.SharedPreferences;

/** The screen state over the "Preferences" file: its preferences and their editor. */
public class ScreenState {

    public final int kind;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public ScreenState(int kind) {
        this.kind = kind;
    }
}
