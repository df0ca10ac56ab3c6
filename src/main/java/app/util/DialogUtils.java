package app.util;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import app.dialogs.DialogFactory;

/**
 * Window setup of the app's bottom-sheet style dialogs.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /** Copies the dialog window's current attributes into params, which the caller then resizes. */
    public static void copyAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }

    /** DialogFactory.prepare, as the navigation menu's dialogs call it. */
    public static Window setup(Dialog dialog, int feature, int layout, boolean cancelable) {
        return DialogFactory.prepare(dialog, feature, layout, cancelable);
    }

    /** copyAttributes, as the episode screens' dialogs call it. */
    public static void copyDialogParams2(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }
}
