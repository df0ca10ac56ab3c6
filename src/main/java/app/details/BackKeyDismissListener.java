/*
 * Dismisses the dialog it was built with when the back key is released, consuming only that key
 * event.
 */
package app.details;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    public final Dialog dialog;

    // Constructor
    public BackKeyDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // 4 is KEYCODE_BACK and 1 is ACTION_UP; key-down and every other key return false and keep
        // default handling.
        if (keyCode == 4) {
            int action = event.getAction();
            if (action == 1) {
                this.dialog.dismiss();
                return true;
            }
        }
        return false;
    }
}
