package settings;

import android.content.SharedPreferences;

/** Holds the editor of the "Preferences" file. */
public class EditorHolder {

    public final int kind;
    public SharedPreferences.Editor editor;

    public EditorHolder(int kind) {
        this.kind = kind;
    }
}
