package app.dialogs;

import android.app.Dialog;
import android.view.Window;

import c4.e_2;

/**
 * Dialog setup shared by the app's dialogs: requests the window feature, sets the layout and the
 * cancelable flag, and returns the dialog's window. The names are the ones the callers use.
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    public static Window prepare(Dialog dialog, int feature, int layout, boolean cancelable) {
        return e_2.c(dialog, feature, layout, cancelable);
    }

    public static Window prepareDialog(Dialog dialog, int feature, int layout, boolean cancelable) {
        return prepare(dialog, feature, layout, cancelable);
    }

    public static Window setupDialog(Dialog dialog, int feature, int layout, boolean cancelable) {
        return prepare(dialog, feature, layout, cancelable);
    }

    public static Window setUpDialog(Dialog dialog, int feature, int layout, boolean cancelable) {
        return prepare(dialog, feature, layout, cancelable);
    }

    public static Window setUp(Dialog dialog, int feature, int layout, boolean cancelable) {
        return prepare(dialog, feature, layout, cancelable);
    }

    public static Window initDialog(Dialog dialog, int feature, int layout, boolean cancelable) {
        return prepare(dialog, feature, layout, cancelable);
    }

    public static Window setupWindow(Dialog dialog, int feature, int layout, boolean cancelable) {
        return prepare(dialog, feature, layout, cancelable);
    }
}
