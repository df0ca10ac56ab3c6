/*
 * Click listener that dismisses its dialog on click; the switch on mode has case 0, case 1 and a
 * default, and each calls dismiss, so the mode does not change the outcome.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

    private int mode;
    private final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;

            case 1:
                dialog.dismiss();
                break;

            default:
                dialog.dismiss();
                break;
        }
    }
}
