/*
 * Closes the stored dialog when the back key is released and leaves every other key to the
 * dialog's default handling.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {

    public final Dialog dialog;

    public BackKeyDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Only ACTION_UP is consumed; the matching down press returns false and passes through
        // untouched.
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
