/*
 * Click listener that dismisses the dialog it was built with; mode is stored, but case 0 and the
 * default branch both call dismiss, so any mode gives the same result.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {

    private int mode;
    private final Dialog dialog;


    public CloseDialogClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;

            default:
                dialog.dismiss();
                break;
        }
    }
}
